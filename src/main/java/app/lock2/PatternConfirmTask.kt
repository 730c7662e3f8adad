/*
 * Checks a drawn pattern against the stored one and then either moves on to lock screen setup or
 * counts a failed attempt.
 */
package app.lock2

import app.analytics.PreferenceStore
import app.util.LifecycleScopes
import com.bramerel.hidden.gallery.lock.activity.SetPasswordActivity
import com.bramerel.hidden.gallery.lock.pattern.Dot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PatternConfirmTask(
    private val dots: List<Dot>,
    private val activity: SetPasswordActivity
) {
    suspend fun run() {
        if (dots.size < 4) {
            // As ARGB ints, -65536 is opaque red and -1 is white, so the hint flashes red for 1.5
            // seconds.
            activity.binding.connectFourDots.setTextColor(-65536)
            delay(1500L)
            activity.binding.connectFourDots.setTextColor(-1)
            return
        }

        val sequence = withContext(Dispatchers.IO) {
            val out = ArrayList<Int>()
            DotIndexCollector(dots, out).collect()
            // ArrayList.toString yields text such as "[0, 1, 2, 5]", so the stored value in
            // PreferenceStore.name must use the same format to match.
            out.toString()
        }

        if (PreferenceStore.name == sequence) {
            activity.attemptCount = 0
            SetPasswordActivity.setupLockScreen(activity)
            return
        }

        if (activity.attemptCount >= 2) {
            SetPasswordActivity.showForgotPasswordDialog(activity)
        }
        // Postfix ++ passes the old count. At count 2 the dialog shows, updateAttempts receives 2,
        // and the count becomes 3.
        LifecycleScopes.updateAttempts(activity.attemptCount++)
    }
}
