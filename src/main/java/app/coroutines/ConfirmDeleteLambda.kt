/*
 * Builds a suspend action for a delete-confirmation dialog that, only on OK, hands the first media
 * item and the whole list to parentFolderResolver on the IO dispatcher.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.models.MediaData
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun ConfirmDeleteLambda(
    dialogClickEnum: DialogClickEnum,
    context: MediaFolderActivity,
    list: CopyOnWriteArrayList<MediaData>
): suspend () -> Unit {
    return action@{
        if (dialogClickEnum == DialogClickEnum.OK) {
            // An empty list ends the action before any thread switch, and any other dialog result
            // does nothing at all.
            val p = list.getOrNull(0) ?: return@action
            withContext(Dispatchers.IO) {
                parentFolderResolver(context, p, list)
            }
        }
    }
}
