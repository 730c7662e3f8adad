/*
 * Handles two buttons on the language screen, chosen by `kind`. Kind 0 only closes the screen. Any
 * other kind saves the selected language to the shared preferences first, then opens either the
 * guide pages or the main screen, depending on where the screen was opened from.
 */
package app.coroutines

import android.content.Intent
import android.view.View

import androidx.work.import__2

import com.bramerel.hidden.gallery.activities.GuidePagesActivity
import com.bramerel.hidden.gallery.activities.MainActivity
import com.bramerel.hidden.gallery.activities.MultiplyLanguageActivity

import app.analytics.PreferenceStore

class LanguageClickListener(
    private val activity: MultiplyLanguageActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = activity
        when (kind) {
            0 -> {
                activity.finish()
                return
            }
            else -> {
                PreferenceStore.prefs.putString(PreferenceStore.languageKey, activity.selectedLanguage)
                // The `source` the screen was opened with is compared to a value from
                // `import__2.catch__3`, and only a match leads to the guide pages.
                if (activity.source == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
                    activity.finish()
                    activity.startActivity(Intent(activity, GuidePagesActivity::class.java))
                } else {
                    val intent = Intent(activity, MainActivity::class.java)
                    // The main screen gets a Boolean extra set to true under a key taken from the
                    // same call.
                    intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), true)
                    activity.startActivity(intent)
                }
                activity.finish()
                return
            }
        }
    }
}
