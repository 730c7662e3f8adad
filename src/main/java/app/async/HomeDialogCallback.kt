/*
 * Acts on a yes/no dialog result according to the action code. Action 0 calls takePhoto only on
 * yes. Action 1 either scans the fragment's pending photo path or deletes that file and clears the
 * path, and does nothing if no path is pending. Any other code records first-time flags around
 * analytics events. A yes enables the setting, while a no raises the count HomeClickListener
 * checks and shows a dialog with HomePermissionHandler. Either answer triggers a single back press
 * the first time.
 */
package app.async

import androidx.work.import__2
import com.bramerel.hidden.gallery.activities.MainActivity
import com.bramerel.hidden.gallery.fragment.HomeFragment
import app.result.DataSourceHolder
import okhttp3.for__2
import app.analytics.AnalyticsHelper
import app.analytics.PreferenceStore
import java.io.File

class HomeDialogCallback(
    private val frag: HomeFragment,
    private val action: Int
) : DataSourceHolder {
    override fun onResult(result: Any?) {
        // Throws if the result is null or not a Boolean.
        val confirmed = result as Boolean
        when (action) {
            0 -> {
                if (confirmed) frag.takePhoto()
            }
            1 -> {
                frag.photoPath?.let { photoPath ->
                    if (confirmed) {
                        (frag.requireActivity() as com.bramerel.hidden.gallery.base.BaseActivity).scanPath(photoPath)
                    } else {
                        // The delete runs only if the file exists, but the path is cleared either
                        // way.
                        File(photoPath).takeIf { it.exists() }?.delete()
                        frag.photoPath = null
                    }
                }
            }
            else -> {
                val mmkv = PreferenceStore.mmkv
                if (confirmed) {
                    // Logged only the first time
                    if (!mmkv.getBoolean(PreferenceStore.keyLocale, false)) {
                        // Each flag is written before its event is logged, so each event is sent
                        // once for the stored preferences.
                        mmkv.putBoolean(PreferenceStore.keyLocale, true)
                        AnalyticsHelper.logTagged(
                            import__2.catch__3(byteArrayOf(), byteArrayOf())
                        )
                    }
                    PreferenceStore.setEnabled(true)
                } else {
                    if (!mmkv.getBoolean(PreferenceStore.keyRegion, false)) {
                        mmkv.putBoolean(PreferenceStore.keyRegion, true)
                        AnalyticsHelper.logTagged(
                            import__2.catch__3(byteArrayOf(), byteArrayOf())
                        )
                    }
                    // Unlike the one-time log above, this runs on every decline.
                    mmkv.putInt(PreferenceStore.keyCount, PreferenceStore.getCount() + 1)
                    frag.progressDialog = (
                        for__2(
                            frag.requireActivity() as com.bramerel.hidden.gallery.base.BaseActivity,
                            HomePermissionHandler(frag, 1)
                        )
                    )
                }
                // Runs after either answer, but only the first time this flag is found unset.
                if (!mmkv.getBoolean(PreferenceStore.keyKind, false)) {
                    mmkv.putBoolean(PreferenceStore.keyKind, true)
                    (frag.requireActivity() as? MainActivity)?.handleBackPress()
                }
            }
        }
    }
}
