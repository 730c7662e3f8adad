/*
 * Pushes the activity's items into its adapter, then updates the delete button for the selected
 * count.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity

internal fun cleanUpDetailUpdater(activity: CleanUpDetailActivity, selectedSize: Long, selectedCount: Int) {
    activity.adapter.setItems(activity.items)
    MediaUtils.formatSize(selectedSize)
    activity.updateDeleteButton(selectedCount)
}
