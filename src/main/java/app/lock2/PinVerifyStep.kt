/*
 * Checks an entered PIN against the stored value. A match clears the attempt count and opens lock
 * setup; a miss resets the view and records the attempt.
 */
package app.lock2

import kotlinx.coroutines.delay
import android.widget.Toast
import app.analytics.PreferenceStore
import app.util.LifecycleScopes
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.lock.activity.SetPasswordActivity

internal suspend fun SetPasswordActivity.PinVerifyStep(it: String) {
    if (PreferenceStore.name == it) {
        attemptCount = 0
        SetPasswordActivity.setupLockScreen(this)
    } else {
        binding.pinLockView.reset()
        MediaUtils.showToastResource(this, R.string.pin_try_again, Toast.LENGTH_LONG)
        // The dialog appears once the count is already 2 or more before this miss's
        // post-increment.
        if (attemptCount >= 2) SetPasswordActivity.showForgotPasswordDialog(this)
        LifecycleScopes.recordAttempt(attemptCount++)
    }
    delay(300L)
    binding.pinLockView.requestFocus()
}
