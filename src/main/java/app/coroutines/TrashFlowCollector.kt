/*
 * Feeds every value of SelectionManager.hiddenReadOnly to a DeleteTrashCollector built with code
 * 1.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.DeleteTrashActivity
import com.bramerel.hidden.gallery.viewmodel.SelectionManager

internal suspend fun trashFlowCollector(activity: DeleteTrashActivity) {
  SelectionManager.hiddenReadOnly.collect(DeleteTrashCollector(activity, 1))
}
