/*
 * Collects SelectionManager.pinnedReadOnly and gives each list to a SwipeMainCollector in case 0,
 * which rebuilds the pager.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.SwipeMainActivity
import com.bramerel.hidden.gallery.viewmodel.SelectionManager

class SwipeMainCollectJob(private val activity: SwipeMainActivity) {

    suspend operator fun invoke() {
        SelectionManager.pinnedReadOnly.collect {
            SwipeMainCollector(activity, 0).emit(it)
        }
    }
}
