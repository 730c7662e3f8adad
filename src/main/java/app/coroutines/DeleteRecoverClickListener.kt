/*
 * Asks for confirmation before deleting or recovering the media item shown in the detail screen.
 * The constructor used fixes the mode: activity first means delete, activity last means recover. A
 * delete answer goes to MediaDetailDialogHandler, and a recover answer goes to ActionHandler with
 * a recover type picked from the vault and recycle-bin flags. No dialog opens when the activity
 * has no current media.
 */
package app.coroutines

import android.view.View
import app.analytics.AnalyticsHelper
import app.dialog2.ConfirmDialog
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.activities.RecoverDataTypeEnum
import data.model.storage.FilterOptions

class DeleteRecoverClickListener private constructor(
    // 0 shows the delete dialog, anything else the recover dialog
    private val mode: Int,
    private val activity: MediaDetailActivity,
    private val inVault: Boolean,
    private val inRecycleBin: Boolean,
) : View.OnClickListener {

    /**
     * Both secondary constructors take the same three values and differ only in parameter order;
     * this one sets mode 0.
     */
    constructor(activity: MediaDetailActivity, inVault: Boolean, inRecycleBin: Boolean) :
        this(0, activity, inVault, inRecycleBin)

    /**
     * Putting the activity last sets mode 1, the recover path.
     */
    constructor(inVault: Boolean, inRecycleBin: Boolean, activity: MediaDetailActivity) :
        this(1, activity, inVault, inRecycleBin)

    override fun onClick(v: View) {
        if (mode == 0) {
            // The event is logged before the current-media check, so it is recorded even when no
            // dialog follows.
            AnalyticsHelper.logTagged(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
            // For media in the vault or recycle bin, the cancel button uses the plain cancel text,
            // and the handler receives the same flag.
            val inVaultOrBin = inVault || inRecycleBin
            if (activity.getCurrentMedia() != null) {
                ConfirmDialog(activity, FilterOptions(
                    label = activity.getString(R.string.confirm_delete),
                    enabled = true,
                    position = if (inVaultOrBin) R.string.cancel else R.string.dialog_delete_cancel,
                    count = R.string.dialog_delete_ok,
                ), MediaDetailDialogHandler(activity, inVaultOrBin)).show()
            }
        } else {
            // The vault flag wins when both are set; with neither set, the click returns without
            // any dialog.
            val recoverDataType = if (inVault) RecoverDataTypeEnum.VAULT
            else if (inRecycleBin) RecoverDataTypeEnum.RECYCLE_BIN
            else return

            activity.getCurrentMedia()?.let { mediaData ->
                ConfirmDialog(activity, FilterOptions(
                    label = activity.getString(R.string.recover_content),
                    enabled = true,
                    position = R.string.cancel,
                    count = R.string.confirm,
                ), ActionHandler(activity, mediaData, recoverDataType, 1)).show()
            }
        }
    }
}
