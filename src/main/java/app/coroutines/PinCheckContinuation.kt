/*
 * Handles a PIN from the vault password screen in two rounds. The first entry is stored in
 * savedPassword and the second is compared with it. On a match, the attempt count is reset, the
 * PIN is saved through PreferenceStore and unlock completes. On a mismatch, the pad is reset and a
 * toast is shown, and once attemptCount has reached 2 a reset dialog may be offered. Afterwards
 * the reset and switch controls are toggled by whether a first PIN is held, and the pad is cleared
 * again after 300 ms.
 */
package app.coroutines

import app.analytics.PreferenceStore
import app.dialog2.VaultEditDialog
import app.util.LifecycleScopes
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.VaultPasswordActivity
import kotlinx.coroutines.delay

suspend fun pinCheck(activity: VaultPasswordActivity, pin: String?) {
    if (activity.savedPassword == null) {
        // First entry: remember it and ask for confirmation
        activity.savedPassword = pin
        activity.binding.guideTwo.isSelected = true
        activity.binding.drawPattern.text = activity.getString(R.string.confirm_your_pin)
    } else {
        if (activity.savedPassword == pin) {
            activity.attemptCount = 0
            PreferenceStore.setPath(pin ?: "")
            PreferenceStore.setLabel(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
            VaultPasswordActivity.onUnlockComplete(activity)
        } else {
            activity.binding.pinLockView.reset()
            MediaUtils.showToastResource(activity, R.string.pin_try_again, 1)
            if (activity.attemptCount >= 2) {
                if (PreferenceStore.getSecondary().isNotEmpty()) {
                    VaultEditDialog(
                        activity = activity,
                        titleRes = R.string.forgot_your_password,
                        contentRes = R.string.reset_security_questions,
                        showCheckbox = false,
                        okRes = R.string.reset,
                        callback = VaultPasswordCallback(activity, 1)
                    ).show()
                }
            }
            // Post-increment means recordAttempt gets the count from before this miss is added: on
            // the third straight miss from zero it receives 2.
            LifecycleScopes.recordAttempt(activity.attemptCount++)
        }
    }
    val clearText = activity.binding.patternReset
    // A mismatch keeps savedPassword set, so the user stays in the confirm round.
    MediaUtils.setVisibleOrGone(clearText, activity.savedPassword != null)
    val clearLayout = activity.binding.switchLayout
    MediaUtils.setVisibleOrGone(clearLayout, activity.savedPassword == null)
    delay(300L)
    activity.binding.pinLockView.reset()
}
