package app.vault.move

import android.net.Uri
import android.provider.DocumentsContract
import app.util2.FileAccessHelper
import app.util2.UiUtils
import com.bramerel.hidden.gallery.base.BaseActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Renames a file of a granted document tree (the SD card on Android 11+). */
class DocumentRenameTask(
    private val activity: BaseActivity,
    private val oldPath: String,
    private val newPath: String,
    private val callback: ((Boolean) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        renameDocument(activity, FileAccessHelper.getDocumentUri(activity, oldPath), oldPath, newPath, callback)
}

/** Gives the document the new path's name, then moves its MediaStore entry and scans the new path. */
internal fun renameDocument(activity: BaseActivity, uri: Uri, oldPath: String, newPath: String, callback: ((Boolean) -> Unit)?) {
    val renamed = try {
        DocumentsContract.renameDocument(activity.contentResolver, uri, File(newPath).name) != null
    } catch (e: Exception) {
        false
    }
    if (!renamed) {
        activity.runOnUiThread { callback?.invoke(false) }
        return
    }
    FileAccessHelper.handlePathRenamed(activity, oldPath, newPath)
    UiUtils.rescanPaths(activity, arrayListOf(newPath), RenameResultCallback(1, activity, callback))
}
