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
    binding.noSimilarText.setVisibleOrGone(items.isEmpty())
    binding.noSimilarImage.setVisibleOrGone(items.isEmpty())
    binding.similarRecycler.setVisibleOrGone(items.isNotEmpty())
    binding.selectAllButton.setVisibleOrGone(
        items.isNotEmpty() && filterType == androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
    )
    binding.smartChoiceButton.setVisibleOrGone(
        items.isNotEmpty() && filterType != androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
    )

    if (items.isEmpty()) {
        binding.noSimilarText.text = when (filterType) {
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> getString(R.string.empty_screenshots)
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> getString(R.string.empty_similar)
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> getString(R.string.no_large_video_files)
            else -> getString(R.string.no_images)
        }
    } else {
        adapter.setItems(items)
    }
    isDeleting = false
    binding.similarRefresh.isRefreshing = false
}
