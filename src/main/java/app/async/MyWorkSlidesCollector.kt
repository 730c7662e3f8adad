/*
 * Collects selectedSlidesFlow with a SlidesCollector for this fragment and the value 1, suspending
 * while collection runs.
 */
package app.async

import com.bramerel.hidden.gallery.fragment.MyWorkSlidesFragment
import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel

suspend fun MyWorkSlidesCollector(fragment: MyWorkSlidesFragment) {

    SelectionViewModel.selectedSlidesFlow.collect(SlidesCollector(fragment, 1))
}
