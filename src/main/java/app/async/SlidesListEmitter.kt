package app.async

import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel

suspend fun SlidesListEmitter(list: List<Any>) {

    SelectionViewModel.slidesState.emit(list)
}
