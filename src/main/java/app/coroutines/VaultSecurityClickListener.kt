/*
 * Click listener shared by the vault security screen's buttons, with the action chosen by i. With
 * 0 it checks that a question was picked and an answer typed, then saves both as JSON under
 * keyName in PreferenceStore. With 1 it just closes the screen. Any other value acts as skip and
 * opens the vault first when allowSkip is set. The activity finishes in every branch except when a
 * check fails.
 */
package app.coroutines

import android.content.Intent
import android.view.View
import app.analytics.PreferenceStore
import app.util2.MediaUtils
import com.google.gson.Gson
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.VaultActivity
import com.bramerel.hidden.gallery.activities.VaultSecurityActivity
import com.bramerel.hidden.gallery.models.VaultSecurity

class VaultSecurityClickListener(vaultSecurityActivity: VaultSecurityActivity, val i: Int) :
    View.OnClickListener {

    val v: VaultSecurityActivity = vaultSecurityActivity

    override fun onClick(view: View?) {
        if (this.i != 0) {
            if (this.i != 1) {
                v.let {
                    if (it.allowSkip) {
                        it.startActivity(Intent(it, VaultActivity::class.java))
                        PreferenceStore.prefs.putBoolean(PreferenceStore.keyTimestamp, false)
                    }
                    it.finish()
                }
            } else {
                v.finish()
            }
        } else {
            v.let {
                // The answer is read from the field on each click, so the latest text always
                // replaces the previous value.
                it.securityValueText = it.binding.enterAnswer.text.toString()
                if (org.apache.commons.lang3.StringUtils.isEmpty(it.securityKeyText)) {
                    MediaUtils.showToast(it, 0, it.getString(R.string.not_input_the_secret_security_question))
                } else if (org.apache.commons.lang3.StringUtils.isEmpty(it.securityValueText)) {
                    MediaUtils.showToast(it, 0, it.getString(R.string.input_your_answer))
                } else {
                    // Only the answer is trimmed before saving; the question text is stored
                    // unchanged.
                    val security = VaultSecurity(
                        it.securityKeyText,
                        it.securityValueText.trim()
                    )
                    PreferenceStore.prefs.putString(
                        PreferenceStore.keyName,
                        Gson().toJson(security)
                    )
                    MediaUtils.showToast(it, 0, it.getString(R.string.set_successfully))
                    // Without allowSkip the screen only finishes and the vault is not opened.
                    if (it.allowSkip) {
                        it.startActivity(Intent(it, VaultActivity::class.java))
                    }
                    it.finish()
                }
            }
        }
    }

}
