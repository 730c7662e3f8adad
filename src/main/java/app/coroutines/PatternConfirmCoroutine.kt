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
            passwordActivity.getBinding().messageView.setTextColor(Color.RED)
            delay(1500L)
            passwordActivity.getBinding().messageView.setTextColor(Color.WHITE)
            return
        }
        val patternString = ArrayList<Int>()
        withContext(Dispatchers.IO) {
            for (value in pattern) {
                patternString.add(value.getIndex())
            }
        }
        val inputPattern = patternString.toString()
        if (passwordActivity.savedPassword == null) {
            passwordActivity.savedPassword = inputPattern
            passwordActivity.getBinding().patternView.setSelected(true)
            passwordActivity.getBinding().titleView.setText(passwordActivity.getString(R.string.redraw_your_pattern))
        } else if (passwordActivity.savedPassword == inputPattern) {
            passwordActivity.attemptCount = 0
            PreferenceStore.setPath(inputPattern)
            PreferenceStore.setLabel(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
            VaultPasswordActivity.onUnlockComplete(passwordActivity)
        } else {
            MediaUtils.showToastResource(passwordActivity, R.string.patterns_try_again, 0)
            if (passwordActivity.attemptCount >= 2 && PreferenceStore.getSecondary().length > 0) {
                VaultEditDialog(passwordActivity, R.string.forgot_your_password, R.string.reset_security_questions, false, R.string.reset) { useSecondary ->
                    VaultPasswordActivity.onResetDialogResult(passwordActivity, useSecondary)
                }.show()
            }
            LifecycleScopes.recordAttempt(passwordActivity.attemptCount++)
        }
        val hintView = passwordActivity.getBinding().hintView
        MediaUtils.setVisibleOrGone(hintView, passwordActivity.savedPassword != null)
        val layoutContainer = passwordActivity.getBinding().layoutContainer
        val visible = passwordActivity.savedPassword == null
        MediaUtils.setVisibleOrGone(layoutContainer, visible)
    }
}
