package app.callbacks

import app.util2.FileAccessHelper
import com.bramerel.hidden.gallery.base.BaseActivity

/**
 * After a file was deleted and its MediaStore entry removed (kind 8): when the entry could not be removed
 * the path is scanned, so MediaStore drops it; then the deletion is reported on the main thread.
 */
class DeleteResultCallback(
    private val activity: BaseActivity,
    private val path: String,
    private val callback: ((Boolean) -> Unit)?,
    private val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(needsRescan: Boolean) {
        if (needsRescan) {
            FileAccessHelper.scanPath(activity, path) { activity.runOnUiThread { callback?.invoke(true) } }
        } else {
            activity.runOnUiThread { callback?.invoke(true) }
        }
    }
}
