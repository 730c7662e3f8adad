package app.vault.move

import app.util2.FileAccessHelper
import com.bramerel.hidden.gallery.base.BaseActivity

/** The explanation was confirmed (kind 2): the system folder picker opens on the tree to grant. */
class PathCallback(
    private val activity: BaseActivity,
    private val path: String,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        activity.updateRequestedPath(path)
        FileAccessHelper.requestAccess(activity, path)
    }
}
