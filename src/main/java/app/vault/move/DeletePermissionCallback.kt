package app.vault.move

import android.provider.DocumentsContract
import app.util2.ActivityUtils
import app.util2.FileAccessHelper
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.models.FileDirItem

/**
 * Access was asked for before a delete: once granted, the item is deleted as a document of the SD card or
 * USB volume (kind 0) or of a restricted folder's tree (kind 1), and its MediaStore entry is removed.
 */
class DeletePermissionCallback(
    private val activity: BaseActivity,
    private val item: FileDirItem,
    private val allowDeleteFolder: Boolean,
    private val callback: ((Boolean) -> Unit)?,
    private val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        val path = item.path
        val uri = if (!granted) null
        else if (kind == 1) ActivityUtils.getRestrictedDocumentUri(activity, path)
        else FileAccessHelper.findDocumentFile(activity, path)?.return__3()
        val deleted = uri != null && (allowDeleteFolder || !FileAccessHelper.isPathDirectory(activity, path)) &&
                try {
                    DocumentsContract.deleteDocument(activity.contentResolver, uri)
                } catch (e: Exception) {
                    false
                }
        if (deleted) {
            FileAccessHelper.deleteFromMediaStore(activity, path, null)
        }
        activity.runOnUiThread { callback?.invoke(deleted) }
    }
}
