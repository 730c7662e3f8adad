package app.coroutines

import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity
import kotlinx.coroutines.CoroutineScope

class CleanUpDetailRefreshCoroutine(
    private val activity: CleanUpDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.deleting = true
        activity.binding.swipeRefresh.setRefreshing(true)
    }
}
