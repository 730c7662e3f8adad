/*
 * Shows WritePermissionDialog for a path derived from the given path's restricted root, with a
 * PathCallback tied to the same path; a finishing or destroyed activity gets no dialog.
 */
package app.vault.move

import app.dialog2.TextValue
import app.dialog2.WritePermissionDialog
import app.util2.ActivityUtils
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.base.BaseActivity

fun ActivityLaunchCoroutine(activity: BaseActivity, path: String){
    if (activity.isDestroyed || activity.isFinishing) return

    val tree = ActivityUtils.getRestrictedRootPath(activity, path)
    val targetTree = TextValue(
            MediaUtils.getPathUpTo(activity, tree, path)
    )
    WritePermissionDialog(activity, targetTree, PathCallback(activity, path, 2))
}
