package app.coroutines

import com.bramerel.hidden.gallery.activities.MyArtActivity
import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel

// Collects the selection view model flow for MyArtActivity

suspend fun collectSelectedSlides(activity: MyArtActivity) {
    SelectionViewModel.selectedSlidesFlow.collect(MyArtFlowCollector(activity, 1))
}
