package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import kotlin.jvm.internal.Ref

fun mediaRefresh(activity: MediaFolderActivity, showToast: Ref.BooleanRef) {
    val instances = MediaFolderActivity.activeInstances
    activity.adapter.updateItems(instances)
    activity.adapter.notifyChanged()
    MediaUtils.hide(activity.binding.emptyLayout)
    MediaUtils.hide(activity.binding.emptySpacer)
    if (showToast.element) {
        showToast.element = false
        MediaUtils.showToastResource(activity, R.string.operation_successful, 0)
    }
}
