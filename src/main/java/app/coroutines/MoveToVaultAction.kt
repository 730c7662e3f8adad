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
      if (MediaUtils.getFolderDao(activity = activity).exists(path = item.path)) MediaUtils.deleteFavorite(activity = activity, path = item.path)
    }
    MediaUtils.getHiddenDao(activity = activity).insertData(data = item.toVaultData(folderPath = activity.parentFolder!!))
  }
  activity.moveItems(items = items, path = activity.parentFolder, enum = VaultMoveEnum.MOVE_IN)
}
