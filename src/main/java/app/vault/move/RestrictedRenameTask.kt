package app.vault.move

import app.util2.ActivityUtils
import com.bramerel.hidden.gallery.base.BaseActivity
import kotlinx.coroutines.CoroutineScope

/** Renames a file under Android/data or Android/obb through the tree granted for it. */
class RestrictedRenameTask(
    private val activity: BaseActivity,
    private val oldPath: String,
    private val newPath: String,
    private val callback: ((Boolean) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        renameDocument(activity, ActivityUtils.getRestrictedDocumentUri(activity, oldPath), oldPath, newPath, callback)
}
