/*
 * Moves the selected vault items. An empty selection shows a toast and returns. Otherwise the
 * items become media data, the view model's loadItems runs, and moveFiles receives the items with
 * a one-entry CONFLICT_KEEP_BOTH map and a callback that passes results to moveSuccessfulItems.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.ConflictResolutionEnum
import com.bramerel.hidden.gallery.activities.VaultActivity
import com.bramerel.hidden.gallery.models.VaultData
import data.model.storage.FolderContents

fun moveVaultSelection(
    activity: VaultActivity,
    selectedItems: List<VaultData>,
) {
    if (selectedItems.isEmpty()) {
        MediaUtils.showToastResource(activity, R.string.select_folder_is_empty, 0)

        return
    }
    val mediaList = selectedItems.map { it.toMediaData() }.toMutableList()
    activity.viewModel.loadItems()
    val resolveMap = LinkedHashMap<String, ConflictResolutionEnum>()
    resolveMap[""] = ConflictResolutionEnum.CONFLICT_KEEP_BOTH

    activity.moveFiles(
        FolderContents(mediaList, null, true),
        resolveMap,
        { vo -> VaultActivity.moveSuccessfulItems(activity, vo) },
    )
}
