/*
 * Moves each media item's file to the target path stored on it, sorts the items into moved and
 * failed lists, and hands the counts and lists to a suspend callback.
 */
package app.vault.move

import app.files.FileMover
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope

/** Moves each item's file to the new path set on it (moveNewPath) and reports the outcome. */
class MediaMoveTask(
    private val mediaList: CopyOnWriteArrayList<MediaData>,
    private val activity: BaseActivity,
    private val callback: suspend (VaultMoveVO) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val moved = CopyOnWriteArrayList<MediaData>()
        val failed = CopyOnWriteArrayList<MediaData>()
        for (item in mediaList) {
            val target = item.moveNewPath
            // An item with no target fails. Otherwise it counts as moved only if
            // FileMover.moveFile succeeds and the source is then deleted. Any exception marks it
            // failed.
            val ok = target != null && try {
                FileMover.moveFile(File(item.path), File(target)) && File(item.path).delete()
            } catch (e: Exception) {
                false
            }
            (if (ok) moved else failed).add(item)
        }
        // Example: for 5 items where 3 moved, the counts are 5, 3 and 2, and the last list is
        // always empty.
        callback(VaultMoveVO(mediaList.size, moved.size, failed.size, moved, failed, CopyOnWriteArrayList()))
    }
}
