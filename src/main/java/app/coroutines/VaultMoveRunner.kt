/*
 * Restores or purges selected media after scanning all their paths. Vault items lose their
 * hidden-DAO row, leave the on-screen list and are moved out to the chosen folder. Recycle-bin
 * items only lose their recent-DAO row.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.activities.RecoverDataTypeEnum
import com.bramerel.hidden.gallery.activities.VaultMoveEnum
import com.bramerel.hidden.gallery.models.MediaData
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun vaultMoveRunner(mediaList: CopyOnWriteArrayList<MediaData>, activity: MediaDetailActivity, moveType: RecoverDataTypeEnum, selectedFolder: String) {
    activity.scanPaths(mediaList.map { it.path }.toTypedArray())
    for (selectedItem in mediaList) {
        when (moveType) {
            RecoverDataTypeEnum.VAULT -> {
                val vaultDao = MediaUtils.getHiddenDao(activity)
                vaultDao.deleteByPath(selectedItem.path)
                MediaDetailActivity.removeItemByPath(activity, selectedItem.path)
                // Each vault item is moved out separately, wrapped in a single-item list.
                activity.moveItems(
                    CopyOnWriteArrayList(listOf(selectedItem)),
                    selectedFolder,
                    VaultMoveEnum.MOVE_OUT
                )
            }
            RecoverDataTypeEnum.RECYCLE_BIN -> {
                val recentDao = MediaUtils.getRecentDao(activity)
                recentDao.deleteByPath(selectedItem.path)
            }
        }
    }
    // The finish action runs once, after every item is handled, on the main dispatcher.
    withContext(Dispatchers.Main) { MediaDetailFinishAction(activity)() }
}
