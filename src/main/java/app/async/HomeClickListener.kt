/*
 * Handles a click by branching on the action code fixed at construction. Action 0 logs an event
 * and calls takePhoto when permission is granted; otherwise it asks directly while a stored
 * counter is below 2, and after that it opens the settings route. Action 1 shows a dialog backed
 * by HomePermissionHandler once the count reaches 2, and calls requestPermissions before that. Any
 * other code opens the app settings screen.
 */
package app.async

import android.view.View
import androidx.work.import__2
import app.analytics.AnalyticsHelper
import app.analytics.PreferenceStore
import app.util.FrameworkHelper
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.fragment.HomeFragment
import okhttp3.for__2

class HomeClickListener(
    private val frag: HomeFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // A detached fragment would make requireActivity throw, so clicks after detach are
                // ignored.
                if (frag.getActivity() != null) {
                    if (FrameworkHelper.isPermissionGranted(
                            frag.requireActivity()
                        )
                    ) {
                        AnalyticsHelper.logTagged(
                            import__2.catch__3(byteArrayOf(), byteArrayOf())
                        )
                        frag.takePhoto()
                    } else if (PreferenceStore.mmkv.getInt(PreferenceStore.store, 0)
                        < 2
                    ) {
                        // Ask directly at most twice, then send the user to the settings dialog
                        PreferenceStore.mmkv.putInt(
                            PreferenceStore.store,
                            PreferenceStore.mmkv.getInt(PreferenceStore.store, 0) + 1
                        )
                        frag.permissionLauncher?.launch(
                            import__2.catch__3(byteArrayOf(), byteArrayOf())
                        )
                    } else {
                        // The flag is set before the cast, so it stays set even when the activity
                        // is not a BaseActivity and nothing is launched.
                        frag.pendingSettingsReturn = true
                        (frag.getActivity() as? com.bramerel.hidden.gallery.base.BaseActivity)?.launchPackageIntent()
                    }
                }
            }
            1 -> {
                // HomeDialogCallback raises this count on each decline. Counts 0 and 1 request
                // permissions again; from 2 on, the dialog is shown instead.
                if (PreferenceStore.getCount() >= 2) {
                    frag.progressDialog = (
                        for__2(
                            frag.requireActivity() as com.bramerel.hidden.gallery.base.BaseActivity,
                            HomePermissionHandler(frag, 2)
                        )
                    )
                } else {
                    frag.requestPermissions()
                }
            }
            else -> {
                // Covers every action other than 0 and 1.
                MediaUtils.openAppSettings(frag.requireActivity())
            }
        }
    }
}
