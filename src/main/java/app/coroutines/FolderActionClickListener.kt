/*
 * Handles taps on a media folder screen; the action number fixed at construction picks one branch
 * of onClick. Branch 0 hands the activity's hasChanged and hasDeleted flags back to its caller and
 * finishes. Branch 2 opens VaultSelectActivity for the folder path. Every other branch does
 * nothing on an empty adapter selection. Apart from branch 3, those branches first copy the
 * selection into the activity's selectedItems, then show a confirm dialog or a more-options popup,
 * or launch a coroutine on the activity's lifecycleScope; branch 3 hands the selected paths to a
 * task run off the main thread.
 */
package app.coroutines

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog2.ConfirmDialog
import app.analytics.CompatUtils
import app.slideshow.SlideActionRunner
import data.model.storage.FilterOptions
import app.util2.MediaUtils
import com.lxj.xpopup.core.BasePopupView
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.activities.VaultSelectActivity
import com.bramerel.hidden.gallery.dialog.FolderMoreDialog
import kotlinx.coroutines.launch

class `FolderActionClickListener`(
    private val activity: MediaFolderActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val intent = Intent()
                intent.putExtra(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), this.activity.hasChanged)
                intent.putExtra(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), this.activity.hasDeleted)
                // -1 is Activity.RESULT_OK, so the caller receives this intent with both flags
                // before finish closes the screen.
                this.activity.setResult(-1, intent)
                this.activity.finish()
            }
            1 -> {
                val selected = this.activity.getAdapter().selectedItems
                // With an empty selection this branch does nothing and no dialog opens.
                if (selected.isNotEmpty()) {
                    val pending = this.activity.selectedItems
                    // Clearing first leaves the activity's selectedItems holding exactly the
                    // current selection, with nothing left over from an earlier action.
                    pending.clear()
                    pending.addAll(selected)
                    val content = this.activity.getString(R.string.delete_not_restored)
                    val config = FilterOptions(R.string.delete_content, content, true, R.string.cancel, R.string.delete)
                    // Passes mode 1 to DeleteConfirmCallback along with the delete wording; the
                    // default branch passes 0 with the recover wording.
                    ConfirmDialog(this.activity, config, DeleteConfirmCallback(this.activity, selected, 1)).show()
                }
            }
            2 -> {
                // This branch opens the vault picker without reading or needing a selection.
                val intent = Intent(this.activity, VaultSelectActivity::class.java)
                intent.putExtra(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), this.activity.folderPath)
                this.activity.startActivity(intent)
            }
            3 -> {
                val selected = this.activity.getAdapter().selectedItems
                if (selected.isNotEmpty()) {
                    // Guard against starting the task again while it is running
                    if (!this.activity.isProcessing) {
                        this.activity.isProcessing = true
                        // SlideActionRunner receives only the paths of the selected items, not the
                        // items themselves.
                        val paths = selected.map { it.path }
                        val taskOption = androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
                        CompatUtils.runOffMainThread(SlideActionRunner(paths, 4, this.activity, taskOption))
                        // The flag is set just before the handoff and cleared as soon as
                        // runOffMainThread returns.
                        this.activity.isProcessing = false
                    }
                    // The selection is cleared and the bottom action bar and spacer are hidden
                    // even when the flag check skipped starting the task.
                    this.activity.getAdapter().clearSelection()
                    MediaUtils.hide(this.activity.getBinding().folderTabBottomActions)
                    MediaUtils.hide(this.activity.getBinding().bottomSpace)
                }
            }
            4 -> {
                val selected = this.activity.getAdapter().selectedItems
                if (selected.isNotEmpty()) {
                    val pending = this.activity.selectedItems
                    pending.clear()
                    pending.addAll(selected)
                    // lifecycleScope ties this coroutine to the activity, so it is cancelled when
                    // the activity is destroyed.
                    this.activity.lifecycleScope.launch { this@FolderActionClickListener.activity.loadVaultDirectories(this@FolderActionClickListener.activity, selected) }
                }
            }
            5 -> {
                val selected = this.activity.getAdapter().selectedItems
                if (selected.isNotEmpty()) {
                    val pending = this.activity.selectedItems
                    pending.clear()
                    pending.addAll(selected)
                    // Unlike branch 4, only the activity is handed to the coroutine, not the
                    // selection list.
                    this.activity.lifecycleScope.launch { mediaFolderDeleteDialogCoroutine(this@FolderActionClickListener.activity) }
                }
            }
            6 -> {
                val selected = this.activity.getAdapter().selectedItems
                if (selected.isNotEmpty()) {
                    val pending = this.activity.selectedItems
                    pending.clear()
                    pending.addAll(selected)
                    // True for exactly one selected item; two or more give false, and
                    // FolderMoreDialog receives this flag.
                    val single = selected.size == 1
                    val popupInfo = com.bumptech.glide.manager.import__2(4)
                    popupInfo.new__2 = null
                    popupInfo.if__3 = false
                    // The clicked view v is stored on popupInfo, which is attached to the popup
                    // through break__2 before show.
                    popupInfo.for__3 = v
                    val view: BasePopupView = FolderMoreDialog(this.activity, single, FolderMoreDialogHandler(this.activity, 0))
                    view.break__2 = popupInfo
                    view.show()
                }
            }
            else -> {
                val selected = this.activity.getAdapter().selectedItems
                if (selected.isNotEmpty()) {
                    val pending = this.activity.selectedItems
                    pending.clear()
                    pending.addAll(selected)
                    val content = this.activity.getString(R.string.recover_content)
                    // Named arguments set the label, the enabled flag and the cancel and confirm
                    // button strings; the other FilterOptions parameters keep their defaults.
                    val config = FilterOptions(
                        label = content,
                        enabled = true,
                        position = R.string.cancel,
                        count = R.string.confirm,
                    )
                    ConfirmDialog(this.activity, config, DeleteConfirmCallback(this.activity, selected, 0)).show()
                }
            }
        }
    }
}
