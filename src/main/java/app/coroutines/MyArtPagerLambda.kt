/*
 * Flips select-all on the shared SelectionViewModel: a pending select-all is cancelled by clearing
 * selections, and otherwise one is marked pending and the current page's items are toggled.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MyArtActivity
import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel

suspend fun MyArtPagerLambda(activity: MyArtActivity) {
    val viewModel = SelectionViewModel // Use singleton directly

    if (viewModel.selectAllPending) {
        viewModel.selectAllPending = false
        viewModel.clearAllSelections()
    } else {
        viewModel.selectAllPending = true
        // Pages past 1 only set the pending flag.
        when (activity.binding.viewPager.currentItem) {
            0 -> viewModel.toggleAllMedia()
            1 -> viewModel.toggleAllSlides()
        }
    }
}
