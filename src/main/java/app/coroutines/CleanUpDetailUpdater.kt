package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity
import kotlin.jvm.internal.Ref

internal fun cleanUpDetailUpdater(activity: CleanUpDetailActivity, selectedSize: Ref.LongRef, selectedCount: Ref.IntRef) {
    activity.adapter.updateItems(activity.items)
    MediaUtils.formatSize(selectedSize.element)
    activity.updateDeleteButton(selectedCount.element)
}
