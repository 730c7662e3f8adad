package app.vault.move

import androidx.work.import__2
import com.bramerel.hidden.gallery.base.BaseActivity
import kotlinx.coroutines.CoroutineScope

/** Renames a document file of the SD card or USB volume. */
class SdCardRenameTask(
    private val activity: BaseActivity,
    private val document: import__2,
    private val newPath: String,
    private val callback: ((Boolean) -> Unit)?,
    private val oldPath: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        renameDocument(activity, document.return__3(), oldPath, newPath, callback)
}
