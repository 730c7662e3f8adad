/*
 * Handles a drawn lock pattern in two rounds. The first valid pattern becomes savedPassword and
 * the user is asked to redraw it. A matching redraw is stored in PreferenceStore and finishes the
 * unlock. A mismatch shows a toast, counts the attempt, and may offer a reset dialog. The hint and
 * layout visibility are then updated from whether a pattern is saved.
 */
package app.coroutines

import android.graphics.Color
import app.analytics.PreferenceStore
import app.dialog2.VaultEditDialog
import app.util.LifecycleScopes
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.VaultPasswordActivity
import com.bramerel.hidden.gallery.lock.pattern.Dot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PatternConfirmCoroutine(private val pattern: List<Dot>, private val passwordActivity: VaultPasswordActivity) {

    suspend fun confirmPattern() {
        // Patterns shorter than four dots flash the message red
        if (pattern.size < 4) {
            passwordActivity.binding.connectFourDots.setTextColor(Color.RED)
            // The message stays red for 1.5 seconds and then turns white again; nothing is saved
            // or counted.
            delay(1500L)
            passwordActivity.binding.connectFourDots.setTextColor(Color.WHITE)
            return
        }
        // The dot indices are collected in order, and the list's toString form, for example [0, 1,
        // 2, 5], is the string that is saved and compared.
        val patternString = ArrayList<Int>()
        withContext(Dispatchers.IO) {
            for (value in pattern) {
                patternString.add(value.index)
            }
        }
        val inputPattern = patternString.toString()
        if (passwordActivity.savedPassword == null) {
            passwordActivity.savedPassword = inputPattern
            passwordActivity.binding.patternView.setSelected(true)
            passwordActivity.binding.drawPattern.setText(passwordActivity.getString(R.string.redraw_your_pattern))
        } else if (passwordActivity.savedPassword == inputPattern) {
            // A successful match clears the failure counter.
            passwordActivity.attemptCount = 0
            PreferenceStore.setPath(inputPattern)
            PreferenceStore.setLabel(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
            VaultPasswordActivity.onUnlockComplete(passwordActivity)
        } else {
            MediaUtils.showToastResource(passwordActivity, R.string.patterns_try_again, 0)
            // The count is checked before it is increased. Mismatches at counts 0 and 1 only
            // toast, and from the third mismatch (count 2) the reset dialog appears when the
            // secondary preference is non-empty.
            if (passwordActivity.attemptCount >= 2 && PreferenceStore.getSecondary().length > 0) {
                VaultEditDialog(passwordActivity, R.string.forgot_your_password, R.string.reset_security_questions, false, R.string.reset, callback = VaultPasswordCallback(passwordActivity, 0)).show()
            }
            // The post-increment passes the count from before this failure to recordAttempt.
            LifecycleScopes.recordAttempt(passwordActivity.attemptCount++)
        }
        // The reset hint shows once a first pattern is saved, and the switch layout shows only
        // while none is.
        val hintView = passwordActivity.binding.patternReset
        MediaUtils.setVisibleOrGone(hintView, passwordActivity.savedPassword != null)
        val layoutContainer = passwordActivity.binding.switchLayout
        val visible = passwordActivity.savedPassword == null
        MediaUtils.setVisibleOrGone(layoutContainer, visible)
    }
}
