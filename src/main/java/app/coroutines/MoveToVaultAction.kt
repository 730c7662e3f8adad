/*
 * Moves media into the vault in three steps. First, while the activity is busy, each item is
 * removed from the active instances and from favorites. Next, a hidden record is stored for every
 * item. Last, moveItems runs once.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.activities.VaultMoveEnum
import com.bramerel.hidden.gallery.models.MediaData
import app.util2.MediaUtils
import java.util.concurrent.CopyOnWriteArrayList

internal fun moveToVaultAction(activity: MediaFolderActivity, items: CopyOnWriteArrayList<MediaData>) {
  items.forEach { item: MediaData ->
    if (activity.isBusy) {
      MediaFolderActivity.activeInstances.removeIf { it.path == item.path }
      if (MediaUtils.getFolderDao(activity).exists(item.path)) MediaUtils.deleteFavorite(activity, item.path)
    }
    // parentFolder must be set. The !! throws otherwise, which stops the loop before moveItems is
    // reached.
    MediaUtils.getHiddenDao(activity).insertData(item.toVaultData(activity.parentFolder!!))
  }
  activity.moveItems(items, activity.parentFolder, VaultMoveEnum.MOVE_IN)
}
