/*
 * A suspend block, run with a coroutine scope, that renames a plain file or folder by passing both
 * paths and the callback on to BaseActivity.renamePath.
 */
package app.vault.move

import com.bramerel.hidden.gallery.base.BaseActivity
import kotlinx.coroutines.CoroutineScope

/** Renames a plain file or folder. */
class FileRenameTask(
    private val activity: BaseActivity,
    private val oldPath: String,
    private val newPath: String,
    private val callback: ((Boolean) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BaseActivity.renamePath(activity, oldPath, newPath, callback)
}
