/*
 * Marks the clean-up detail screen as busy deleting and shows its pull-to-refresh spinner when
 * this runs as a coroutine block.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity
import kotlinx.coroutines.CoroutineScope

class CleanUpDetailRefreshCoroutine(
    private val activity: CleanUpDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.isDeleting = true
        activity.binding.similarRefresh.setRefreshing(true)
    }
}
