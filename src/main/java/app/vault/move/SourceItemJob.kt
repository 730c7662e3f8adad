/*
 * Runs the activity's removeItem on one item as a suspend block, passing on whether a folder may
 * be removed and the callback that hears the result.
 */
package app.vault.move

import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.models.FileDirItem
import kotlinx.coroutines.CoroutineScope

/** Deletes the source of a finished move. */
class SourceItemJob(
    private val activity: BaseActivity,
    private val item: FileDirItem,
    private val allowDeleteFolder: Boolean,
    private val callback: ((Boolean) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.removeItem(item, allowDeleteFolder, callback)
}
