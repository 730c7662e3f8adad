/*
 * Emits the given list of BaseData on SelectionViewModel.slidesState from a suspending context.
 */
package app.async

import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel

suspend fun SlidesListEmitter(list: List<BaseData>) {

    SelectionViewModel.slidesState.emit(list)
}
