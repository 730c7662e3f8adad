package app.vault.move

import android.content.Intent
import app.dialog2.WritePermissionDialog
import app.model.BaseValue
import com.bramerel.hidden.gallery.base.BaseActivity

/** Explains how to grant the USB volume (kind 0) or the SD card (kind 1), then opens the folder picker. */
class SafDialogRunnable(
    private val activity: BaseActivity,
    private val path: String,
    private val kind: Int
) : Runnable {
    override fun run() {
        val mode = if (kind == 0) BaseValue.OTG_STORAGE else BaseValue.SD_CARD
        WritePermissionDialog(activity, mode) {
            activity.updateRequestedPath(path)
            activity.startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), if (kind == 0) 1001 else 1002)
        }
    }
}
