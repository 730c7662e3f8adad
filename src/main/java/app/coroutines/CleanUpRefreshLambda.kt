/*
 * Waits one second, then stops the clean-up screen's swipe-refresh spinner without changing
 * dispatcher.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.CleanUpMainActivity
import kotlinx.coroutines.delay

suspend fun cleanUpRefresh(activity: CleanUpMainActivity) {
    delay(1000L)
    val binding = activity.binding
    binding.swipeRefreshLayout.setRefreshing(false)
}
