/*
 * Shows an attached popup for a vault screen with a change-password entry and, depending on
 * securityEnabled, a change-security entry. Both entries get a DialogClickListener built from this
 * popup and a mode number: DEFAULT_MODE (0) for the password entry and 1 for the security entry.
 */
package com.bramerel.hidden.gallery.dialog

import android.annotation.SuppressLint
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.VaultActivity
import com.bramerel.hidden.gallery.activities.VaultPasswordDialogEnum
import dialog2.DialogClickListener
import kotlin.Unit
import com.bramerel.hidden.gallery.extensions.setVisibleOrGone

@SuppressLint("ViewConstructor")
class VaultPasswordDialog(
    activity: VaultActivity,
    val securityEnabled: Boolean,
    val callback: (VaultPasswordDialogEnum) -> Unit
) : AttachPopupView(activity) {

    /**
     * Supplies the layout the popup inflates; the change_password and change_security ids looked
     * up in onCreate must exist in it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vault_password
    }

    override fun onCreate() {
        val changePassword = findViewById<TextView>(R.id.change_password)
        val changeSecurity = findViewById<TextView>(R.id.change_security)
        // Visibility follows securityEnabled, but the click listener below is attached either way.
        changeSecurity!!.setVisibleOrGone(securityEnabled)

        changePassword.setOnClickListener(DialogClickListener(this, DEFAULT_MODE))
        changeSecurity.setOnClickListener(DialogClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_MODE = 0

    }
}
