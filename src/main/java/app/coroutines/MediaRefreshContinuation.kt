/*
 * Rebinds the folder activity's adapter to the shared active-instances list, then hides the bottom
 * action bar and its spacer, and shows a success toast.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import kotlin.jvm.internal.Ref

fun mediaRefresh(activity: MediaFolderActivity, showToast: Ref.BooleanRef) {
    val instances = MediaFolderActivity.activeInstances
    activity.getAdapter().setItems(instances)
    activity.getAdapter().notifyDataSetChanged()
    MediaUtils.hide(activity.getBinding().folderTabBottomActions)
    MediaUtils.hide(activity.getBinding().bottomSpace)
    if (showToast.element) {
        // The flag is cleared before the toast, so a later call with the same Ref skips the toast.
        showToast.element = false
        MediaUtils.showToastResource(activity, R.string.operation_successful, 0)
    }
}
