/*
 * Requests access for the folder path held in the shared reference and returns the result of
 * requestAccess. The callback forwards its argument to a kind-6 ActionHandler built from the same
 * activity, reference and folders.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class MediaFolderLoadCoroutine3(
    private val activity: MediaFolderActivity,
    private val folderRef: Ref.ObjectRef<Any>,
    private val folders: List<Any>
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Throws if the reference does not hold a String.
        val path = folderRef.element as String
        return activity.requestAccess(path) { ActionHandler(activity, folderRef, folders, 6)(it) }
    }
}
