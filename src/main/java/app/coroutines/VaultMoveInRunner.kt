/*
 * Moves media into the vault by inserting a hidden-DAO entry per item under the pending title.
 * When the screen is loaded, each item first leaves the on-screen list and favorites. All files
 * then move in one call.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.activities.VaultMoveEnum
import com.bramerel.hidden.gallery.models.MediaData
import java.util.concurrent.CopyOnWriteArrayList

internal suspend fun vaultMoveInRunner(activity: MediaDetailActivity, mediaList: CopyOnWriteArrayList<MediaData>) {
    for (mediaItem in mediaList) {
        if (activity.isLoaded) {
            MediaDetailActivity.removeItemByPath(activity, mediaItem.path)
            val folderDao = MediaUtils.getFolderDao(activity)
            if (folderDao.exists(mediaItem.path)) MediaUtils.deleteFavorite(activity, mediaItem.path)
        }
        val vaultDao = MediaUtils.getHiddenDao(activity)
        // pendingTitle must be set before this runs, or the non-null assertion throws.
        val vaultItem = mediaItem.toVaultData(activity.pendingTitle!!)
        vaultDao.insertData(vaultItem)
    }
    activity.moveItems(mediaList, activity.pendingTitle, VaultMoveEnum.MOVE_IN)
}
