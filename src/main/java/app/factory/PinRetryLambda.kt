/*
 * Checks an entered PIN against the stored value. A match clears the failure count and shows the
 * lock layout. A miss clears the PIN view, shows a retry toast, counts the failure, and from the
 * third straight miss also offers the forgot-password dialog. Both paths clear the PIN view again
 * after a short pause.
 */
package app.factory

import app.analytics.PreferenceStore
import app.util2.MediaUtils
import app.util.LifecycleScopes
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.lock.fragment.LockFragment
import kotlinx.coroutines.delay

suspend fun PinRetryLambda(
    pinToCheck: String,
    fragment: LockFragment,
) {
    if (PreferenceStore.name == pinToCheck) {
        fragment.failedAttempts = 0
        fragment.showLockLayout()
    } else {
        fragment.binding.pinLockView.reset()
        val appCompatActivity = fragment.requireActivity()
        MediaUtils.showToastResource(appCompatActivity, R.string.pin_try_again, 1)
        // The count is checked before it goes up. Misses one and two see 0 and 1, so the dialog
        // first opens on the third miss, when the count is 2.
        if (fragment.failedAttempts >= 2) {
            fragment.showForgotPasswordDialog()
        }
        // The post-increment passes the old count, so the first miss records 0 while the field
        // becomes 1.
        LifecycleScopes.recordAttempt(fragment.failedAttempts++)
    }
    // The 300 ms pause lets the entered dots stay briefly on screen before the final reset, on
    // success as well as failure.
    delay(300L)
    fragment.binding.pinLockView.reset()
}
