/*
 * For each moved item, removes its hidden-dao row and stores a delete record in the recent dao,
 * then reloads the grouped vaults. Record metadata comes from the matching move entry when one
 * exists, otherwise from the item itself.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.VaultActivity
import com.bramerel.hidden.gallery.models.DeleteData
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.models.VaultData
import java.util.concurrent.CopyOnWriteArrayList

// Removes moved items from the hidden dao, stores a delete record for each, then reloads the vault

suspend fun deleteVaultItems(successList: CopyOnWriteArrayList<MediaData>, moveList: ArrayList<VaultData>, activity: VaultActivity) {
    for (media in successList)
    {
        // An entry matches when its newPath equals the item's current path. With duplicates, the
        // first match wins.
        val move = moveList.firstOrNull{it.newPath == media.path}
        val actualPath: String = move?.oldPath ?: media.path
        val actualCreateDate: Long = move?.createDate ?: media.createDate
        val actualSize: Long = move?.size ?: media.size
        val actualType: String = move?.type ?: media.type
        val actualVideoDuration: Int = move?.videoDuration ?: media.videoDuration

        // Deletion uses the current path, while the record stores the pre-move path.
        MediaUtils.getHiddenDao(activity).deleteByPath(media.path)

        val record = DeleteData(
            id = null,
            name = media.name,
            path = actualPath,
            parentPath = MediaUtils.getParentPath(actualPath),
            updateDate = System.currentTimeMillis(),
            createDate = actualCreateDate,
            size = actualSize,
            type = actualType,
            videoDuration = actualVideoDuration,
            deletePath = media.moveNewPath!!,
            deleteDate = System.currentTimeMillis()
        )
        val recentDao = MediaUtils.getRecentDao(activity)
        recentDao.insert(record)
    }

    // Runs once after the loop, even when successList is empty.
    VaultActivity.loadGroupedVaults(activity)
}
