package app.async

import com.bramerel.hidden.gallery.fragment.MyWorkSlidesFragment
import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel

class MyWorkSlidesCollector2(private val fragment: MyWorkSlidesFragment) {
    // The shared flow never completes, so this suspends until cancelled.
    suspend operator fun invoke() {
        SelectionViewModel.slidesFlow.collect(SlidesCollector(fragment, 0))
    }
}
