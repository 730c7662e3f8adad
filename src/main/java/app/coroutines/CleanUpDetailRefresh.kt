/*
 * Reloads the adapter with the items, zeroes the delete button, and ends the deleting and
 * refreshing states.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity

suspend fun CleanUpDetailActivity.refreshCleanUpDetail() {
    adapter.setItems(items)
    updateDeleteButton(0)
    isDeleting = false
    binding.similarRefresh.isRefreshing = false
}
