/*
 * Deletes the MediaFolderActivity's selected items. It first stores folderPath as parentFolder and
 * sets isBusy unless the dialog answer was OK, then converts each selected item to delete data and
 * hands the result to DeleteMediaLauncher.
 */
package app.coroutines

import app.util2.FileAccessHelper
import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import java.util.concurrent.CopyOnWriteArrayList

suspend fun deleteSelectedMedia(
    activity: MediaFolderActivity,
    action: DialogClickEnum,
) {
    activity.parentFolder = activity.folderPath
    activity.isBusy = action != DialogClickEnum.OK
    activity.deleteItems(
        CopyOnWriteArrayList(
            activity.selectedItems.map {
                it.toDeleteData()
            },
        ),
    ) { result -> activity.DeleteMediaLauncher(result) }
}
