/*
 * Reloads whichever page of MyArtActivity's view pager is showing, and always calls refreshData at
 * the end. On page 0, the selected media goes through refreshMyArt on IO and the photo fragment is
 * reloaded. On page 1, slide storage is cleared and the slides are reloaded.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MyArtActivity
import com.bramerel.hidden.gallery.fragment.MyWorkPhotoFragment
import com.bramerel.hidden.gallery.fragment.MyWorkSlidesFragment
import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel

suspend fun refreshFragments(activity: MyArtActivity) {
    try {
        val currentPosition = activity.binding.viewPager.currentItem
        when (currentPosition) {
            0 -> {
                // This copy is taken before syncSelectedMedia runs, and an empty selection skips
                // this page's work.
                val moveMedia = SelectionViewModel.selectedMediaFlow.value.toList()
                if (moveMedia.isNotEmpty()) {
                    SelectionViewModel.syncSelectedMedia()
                    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                        refreshMyArt(activity, moveMedia)
                    }
                    (activity.pagerAdapter.fragments[0] as? MyWorkPhotoFragment)?.loadMedia()
                }
            }
            1 -> {
                SelectionViewModel.deleteSlideStorage()
                (activity.pagerAdapter.fragments[1] as? MyWorkSlidesFragment)?.loadSlides()
            }
        }
    } catch (e: Exception) {
        // The failure toast is shown on Main, and the finally block still refreshes.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
            showOperationFailed(activity)
        }
    } finally {
        activity.refreshData()
    }
}
