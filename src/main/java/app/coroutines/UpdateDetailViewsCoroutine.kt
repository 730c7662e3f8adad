package app.coroutines

import com.bramerel.hidden.gallery.extensions.setVisibleOrGone
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity

/**
 * Shows either the empty state or the list for the current items of the detail screen.
 *
 * Toggles the empty, list and filter-related views, sets the empty text for the current filter or submits the items to the
 * adapter, then clears the deleting flag and stops the refresh indicator.
 */
fun CleanUpDetailActivity.updateDetailViewsCoroutine() {
    binding.emptyText.setVisibleOrGone(items.isEmpty())
    binding.emptyIcon.setVisibleOrGone(items.isEmpty())
    binding.listHint.setVisibleOrGone(items.isNotEmpty())
    binding.screenshotIcon.setVisibleOrGone(
        items.isNotEmpty() && filterType == androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
    )
    binding.otherFilterIcon.setVisibleOrGone(
        items.isNotEmpty() && filterType != androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
    )

    if (items.isEmpty()) {
        binding.emptyText.text = when (filterType) {
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> getString(R.string.empty_screenshots)
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> getString(R.string.empty_similar)
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> getString(R.string.no_large_video_files)
            else -> getString(R.string.no_images)
        }
    } else {
        adapter.submitList(items)
    }
    isDeleting = false
    binding.swipeRefreshLayout.isRefreshing = false
}
