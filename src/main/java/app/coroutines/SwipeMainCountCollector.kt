/*
 * Collects SelectionManager.selectedReadOnly and gives each list to a SwipeMainCollector in case
 * 1, which updates the delete-count badge.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.SwipeMainActivity
import com.bramerel.hidden.gallery.viewmodel.SelectionManager

class SwipeMainCountCollector(private val activity: SwipeMainActivity) {

    suspend operator fun invoke() {
        SelectionManager.selectedReadOnly.collect {
            SwipeMainCollector(activity, 1).emit(it)
        }
    }
}
