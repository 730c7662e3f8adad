/*
 * Handles clicks on VaultActivity by the action code given at construction. Code 0 shows a
 * password dialog, 1 and 2 ask to confirm deleting or recovering the selected items, and 3 changes
 * the selection against the current page. Code 4 opens the media picker, 5 and 6 open
 * VaultSelectActivity for the vault directory, and any other code opens VaultSecurityActivity.
 * Dialog outcomes go to VaultResultHandler or VaultDialogHandler, which receive a mode number
 * along with the activity.
 */
package app.coroutines

import android.content.Intent
import com.bumptech.glide.manager.import__2
import com.lxj.xpopup.core.BasePopupView
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.VaultActivity
import com.bramerel.hidden.gallery.activities.VaultSecurityActivity
import com.bramerel.hidden.gallery.activities.VaultSelectActivity
import com.bramerel.hidden.gallery.dialog.VaultPasswordDialog
import com.bramerel.hidden.gallery.models.VaultData
import com.bramerel.hidden.gallery.models.VaultDirectoryData
import com.bramerel.hidden.gallery.viewmodel.VaultViewModel
import app.analytics.PreferenceStore
import app.dialog2.ConfirmDialog
import app.util2.MediaUtils
import ContextHolder.AppContextHolder
import data.model.storage.FilterOptions
import app.util2.FileAccessHelper

class VaultActivityClickListener(
    val activity: VaultActivity,
    val action: Int
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        when (action) {
    0 -> {
        // Check for Secondary Password
        val hasSecondary = PreferenceStore.getSecondary() != ""

        val popupInfo = import__2(4)
        popupInfo.new__2 = null
        popupInfo.if__3 = false
        // The clicked view is stored on the popup info that is attached to the dialog before it is
        // shown.
        popupInfo.for__3 = v

        val result = VaultResultHandler(activity,0)
        val dialog: BasePopupView =
            VaultPasswordDialog(activity, hasSecondary,result)

        // Apply PopupInfo
        dialog.break__2 = popupInfo

        // Show the dialog
        dialog.show()
    }
    1 -> {
        val items = activity.viewModel.items.value

        // A null or empty selection shows a toast and stops before any dialog opens.
        if (items.isNullOrEmpty()) {
            MediaUtils.showToastResource(activity, R.string.select_folder_is_empty, 0)
            return
        }
        val options = FilterOptions(
            R.string.delete,
            activity.getString(R.string.delete_content),
            false,
            R.string.cancel,
            R.string.delete
        )
        // VaultDialogHandler gets the selected items with mode 1 here and mode 0 in the recover
        // case.
        ConfirmDialog(activity, options,VaultDialogHandler(activity, items,1)).show()
    }
    2 -> {
        val items = activity.viewModel.items.value

        if (items.isNullOrEmpty()) {
            MediaUtils.showToastResource(activity, R.string.select_folder_is_empty, 0)
            return
        }

        val options = FilterOptions(
            R.string.recover,
            activity.getString(R.string.recover_content),
            false,
            R.string.cancel,
            R.string.recover
        )

        ConfirmDialog(activity, options,VaultDialogHandler(activity, items,0)).show()
        return
    }
    3 -> {
        val items = activity.viewModel.items.value
        // With nothing selected this action does nothing.
        if (items.isNullOrEmpty()) return

        val currentItems = activity.getCurrentItems()
        val pageSize = 30
        // totalSize is the current item count capped at 30, e.g. 50 items give 30 and 12 items
        // give 12.
        val totalSize = if (currentItems.size > pageSize) pageSize else currentItems.size
        // If the selection already matches that size, only loadItems runs. Otherwise, e.g. 10
        // selected of 50 items, the selection is set to the first 30 VaultData entries.
        if (items.size == totalSize) {
            activity.viewModel.loadItems()
        } else {
            activity.viewModel.loadItems()
            // Select only the first 'pageSize' vault items
            val vaultItems = ArrayList<VaultData>()
            for (item in currentItems) {
                // Entries of other types are skipped, so the limit of 30 counts VaultData entries
                // only.
                if (item is VaultData) {
                    vaultItems.add(item as VaultData)
                }
            }
            val visibleItems = vaultItems.subList(0, minOf(pageSize, vaultItems.size))
            val model: VaultViewModel = activity.viewModel
            val selectedItems = ArrayList<VaultData>()
            // The subList view is copied into a new list before it is written to the LiveData.
            selectedItems.addAll(visibleItems)
            model.items.value = selectedItems
        }
    }
    4 -> {
        activity.showMediaPicker()
    }
    5 -> {
        // Actions 5 and 6 both pass the vault directory path, resolved from the application
        // context.
        val data: VaultDirectoryData = FileAccessHelper.getVaultDirectory(AppContextHolder.get())
        val intent = Intent(activity, VaultSelectActivity::class.java)
        intent.putExtra(
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()),
            data.directoryPath
        )
        activity.startActivity(intent)
    }
    6 -> {
        val data: VaultDirectoryData = FileAccessHelper.getVaultDirectory(AppContextHolder.get())
        val intent = Intent(activity, VaultSelectActivity::class.java)
        intent.putExtra(
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()),
            data.directoryPath
        )
        activity.startActivity(intent)
    }
    else -> {
        val intent = Intent(activity, VaultSecurityActivity::class.java)
        // The security screen is opened with this extra set to false.
        intent.putExtra(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()),false)
        activity.startActivity(intent)
    }
}
    }
}
