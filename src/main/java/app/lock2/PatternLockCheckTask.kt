/*
 * Completes a PIN unlock by comparing the expected value with PreferenceStore.name. On a mismatch
 * it shows a toast and error dots, then clears the PIN pad after 300 ms. On a match it either
 * opens the app whose package name is in activity.action and closes the whole task, or, when there
 * is no action, opens MainActivity after 300 ms.
 */
package app.lock2

import android.content.Intent
import androidx.work.import__2
import app.analytics.PreferenceStore
import com.bramerel.hidden.gallery.extensions.showToastResource as showToast
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MainActivity
import com.bramerel.hidden.gallery.lock.activity.PatternLockActivity
import com.bramerel.hidden.gallery.lock.service.GalleryLockService
import kotlinx.coroutines.delay

class PatternLockCheckTask(
    private val expected: String,
    private val activity: PatternLockActivity
) {
    suspend fun run() {
        if (PreferenceStore.name != expected) {
            activity.showToast(R.string.pin_try_again, 1)
            activity.binding.pinLockIndicatorDots.showError()
            // The pause leaves the error dots on screen briefly before the pad is cleared.
            delay(300L)
            activity.binding.pinLockView.reset()
            return
        }

        val action = activity.action
        if (action != null) {
            GalleryLockService.sendServiceAction(activity, import__2.catch__3(byteArrayOf(), byteArrayOf()))
            try {
                // action is used as a package name. If there is no launch intent or anything
                // throws, nothing opens, but the task is still finished and removed.
                val intent = activity.packageManager.getLaunchIntentForPackage(action)
                    ?.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                if (intent != null) {
                    activity.startActivity(intent)
                }
            } catch (_: Exception) {
            }
            activity.finishAndRemoveTask()
            return
        }

        delay(300L)
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
