/*
 * Records each listed media item under the activity's parent folder, skipping paths already known
 * to the folder database.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.viewmodel.PathMatcher
import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Predicate

class MediaMoveCoroutine(private val activity: MediaFolderActivity, private val items: CopyOnWriteArrayList<MediaData>) {

    fun moveMedia() {
        // Does nothing unless the activity's isBusy flag is set.
        if (!activity.isBusy) return
        items.forEach { item ->
            if (androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) != activity.filterType &&
                androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) != activity.filterType
            ) {
                val matcher = PathMatcher(item, 2)
                MediaFolderActivity.activeInstances.removeIf(Predicate { id ->
                    matcher.invoke(id)
                })
            }
            if (!MediaUtils.getFolderDao(activity).exists(item.path)) {
                // parentFolder must be non-null; the !! throws otherwise, and the remaining items
                // are not processed.
                MediaUtils.insertRecord(activity, item.name, activity.parentFolder + "/" + item.name, activity.parentFolder!!, item.path)
            } else {
                // return@forEach only moves on to the next item; it does not leave moveMedia.
                return@forEach
            }
        }
    }
}
