/*
 * Acts on the vault confirmation dialog. Only an OK click moves the items, and any other result
 * does nothing.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.activities.VaultActivity
import com.bramerel.hidden.gallery.models.VaultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Vault Dialog Confirmation

suspend fun confirmVaultDialog(confirmDialog: DialogClickEnum, items: List<VaultData>, activity: VaultActivity) {
    if (confirmDialog == DialogClickEnum.OK) {
        // Moves on the IO dispatcher, and suspends the caller until it finishes.
        withContext(Dispatchers.IO) {
            moveVaultSelection(activity, items)
        }
    }
}
