/*
 * Lets the user either answer a stored security question or choose a new question and answer, and
 * saves the new pair through PreferenceStore. On start it reads three boolean flags from the
 * intent and parses any stored VaultSecurity JSON from PreferenceStore.getSecondary(). It then
 * picks one of two modes. If a question is stored and verifyOnly is false, it checks the answer.
 * Otherwise it offers a question spinner. A correct answer relaunches this same activity with a
 * boolean extra set to true. Typed text reaches either save handler only through the TextWatcher,
 * which keeps securityValueText current.
 */
package com.bramerel.hidden.gallery.activities

import app.gallery.listeners.CheckedArrayAdapter
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.import__2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityVaultSecurityBinding
import com.bramerel.hidden.gallery.models.VaultSecurity
import org.apache.commons.lang3.StringUtils
import app.analytics.PreferenceStore
import com.bramerel.hidden.gallery.extensions.setInvisible
import com.bramerel.hidden.gallery.extensions.show
import com.bramerel.hidden.gallery.extensions.setVisibleOrGone

class VaultSecurityActivity : BaseActivity() {

    /**
     * Null until onCreate finds a non-empty stored string; every read below falls back to "" when
     * it is null.
     */
    var vaultSecurity: VaultSecurity? = null
    var openedFromVault = false
    var verifyOnly = false
    @JvmField
    var securityKeyText = ""
    /**
     * Holds the trimmed answer, so "  abc " counts as three characters for the length check on
     * save.
     */
    var securityValueText = ""
    var allowSkip: Boolean = true
    val binding: ActivityVaultSecurityBinding by lazy { ActivityVaultSecurityBinding.inflate(layoutInflater) }
    override fun getRootLayout(): ConstraintLayout = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        openedFromVault = intent.getBooleanExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), false)
        verifyOnly = intent.getBooleanExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), false)
        allowSkip = intent.getBooleanExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), true)
        // The skip button is shown only when the openedFromVault flag arrived as true; otherwise
        // it is GONE.
        binding.skipButton.setVisibleOrGone(openedFromVault)

        binding.skipButton.setOnClickListener {
            startActivity(Intent(this@VaultSecurityActivity, VaultActivity::class.java))
            // finishAffinity closes this activity and those below it in the task, so back from
            // VaultActivity does not return here.
            finishAffinity()
        }
        val json = PreferenceStore.getSecondary()
        // With no stored string, vaultSecurity stays null, existingKey becomes "" and the screen
        // goes to choose mode.
        if (!StringUtils.isEmpty(json)) {
            val type = object : TypeToken<VaultSecurity>() {}.type
            vaultSecurity = Gson().fromJson<VaultSecurity>(json, type)
        }
        binding.enterAnswer.setSingleLine(true)
        binding.enterAnswer.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.enterAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                try {
                    securityValueText = binding.enterAnswer.text?.toString()?.trim() ?: ""
                } catch (_: Exception) {}
            }
        })
        val existingKey = vaultSecurity?.securityKey ?: ""
        val existingValue = vaultSecurity?.securityValue ?: ""
        // Example: a stored question with verifyOnly false gives checking mode. verifyOnly true
        // forces choose mode even when a question is stored.
        val checkingAnswer = !StringUtils.isEmpty(existingKey) && !verifyOnly

        if (checkingAnswer) {
            // A question is already stored: ask for its answer first
            binding.spTestSubject.setInvisible()
            binding.spTestSubjectText.show()
            binding.securityQuestionTipsText.setInvisible()
            binding.helpYouReset.setInvisible()
            binding.spTestSubjectText.text = existingKey
            binding.securityViewerToolbar.title = getString(R.string.verify_security_question)
            binding.tvSaveAnswer.setOnClickListener {
                // This is an exact, case-sensitive match against the stored answer. A wrong answer
                // leaves the screen as it is, with no message.
                if (securityValueText == existingValue) {
                    startActivity(
                        Intent(this@VaultSecurityActivity, VaultSecurityActivity::class.java)
                            .putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), true)
                    )
                    finish()
                }
            }
        } else {
            // No stored question, or a reset: choose a new question
            val arrayList = resources.getStringArray(R.array.security_questions)
            val customAdapter = CheckedArrayAdapter(this, R.layout.item_spinner_list, arrayList as Array<Any>)
            // -1 leaves no row marked until the user picks one.
            customAdapter.selectedPosition = -1
            binding.spTestSubject.setAdapter(customAdapter)
            binding.spTestSubject.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is treated as a placeholder, so picking it clears the key and the
                    // save check rejects it.
                    if (position > 0) {
                        securityKeyText = arrayList[position]
                        customAdapter.selectedPosition = position
                    } else {
                        securityKeyText = ""
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            binding.tvSaveAnswer.setOnClickListener {
                // Both an empty key and the literal placeholder text count as no question chosen.
                if (securityKeyText.isBlank() || securityKeyText == "Choose a Security Question") {
                    Toast.makeText(this@VaultSecurityActivity, R.string.select_security_question, Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // At least three characters after trimming are required; "ab" is rejected.
                if (securityValueText.length < 3) {
                    Toast.makeText(this@VaultSecurityActivity, R.string.enter_security_question_answer, Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // The question and the answer are stored by two separate calls before
                // VaultActivity opens.
                PreferenceStore.saveVault(securityKeyText)
                PreferenceStore.saveHiddenVault(securityValueText)
                startActivity(Intent(this@VaultSecurityActivity, VaultActivity::class.java))
                finishAffinity()
            }
        }

        binding.securityViewerToolbar.setNavigationOnClickListener {
            // Verifying the stored answer opens nothing: back returns to the screen that asked for it
            if (checkingAnswer) return@setNavigationOnClickListener finish()
            startActivity(Intent(this@VaultSecurityActivity, VaultActivity::class.java))
            finishAffinity()
        }
    }

    companion object {
        @JvmField
        val defaultFlags = 0
    }
}
