/*
 * Forwards one SlidesData to SelectionViewModel.updateSlideChecked from a suspending context.
 */
package app.async

import com.bramerel.hidden.gallery.slideshow.models.SlidesData
import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel

suspend fun SlidesDataSaver(slideData: SlidesData) {

    SelectionViewModel.updateSlideChecked(slideData)
}
