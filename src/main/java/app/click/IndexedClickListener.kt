package app.click

import android.view.View
import app.dialog2.VaultEditDialog
import app.util2.FileAccessHelper
import com.bramerel.hidden.gallery.activities.VaultSelectActivity
import java.io.File

/**
 * Click handlers that take a target and an extra; [kind] picks one.
 * 29: OK of the move-to-vault dialog: the vault folder named in the dialog (made when new; the default one when no
 * name is given) goes to the dialog's callback, marked whether the originals are to be deleted.
 */
class IndexedClickListener(val kind: Int, val target: Any?, val extra: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog = target as VaultEditDialog
        val activity = extra as VaultSelectActivity
        val name = dialog.binding.editText.text?.toString()?.trim().orEmpty()
        val folder = if (name.isEmpty()) {
            FileAccessHelper.getVaultDirectory(activity)
        } else {
            File(FileAccessHelper.getVaultRootPath(activity), name).mkdirs()
            FileAccessHelper.getAvailableVaultInfo(activity).first { it.directoryName == name }
        }
        folder.isDeleteResource = dialog.binding.moveVaultCheckbox.isChecked
        dialog.dismiss()
        @Suppress("UNCHECKED_CAST")
        (dialog.callback as (Any?) -> Any?).invoke(folder)
    }
}
