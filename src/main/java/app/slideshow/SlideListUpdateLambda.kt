package app.slideshow

import com.bramerel.hidden.gallery.slideshow.models.ImageSlideData
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import java.util.ArrayList

suspend fun SlideShowEditActivity.SlideListUpdateLambda(items: ArrayList<ImageSlideData>) {
    val transitionRenderer =  slideGlView.renderer
    if (transitionRenderer != null) {
        transitionRenderer.needsUpdate = true
        transitionRenderer.params = null
        synchronized(transitionRenderer) {
            transitionRenderer.needsUpdate = true
        }
    }
    pauseRendering()
    slideAdapter.setSlides(items)
    val totalDuration = renderer?.getTotalDuration() ?: 0
    binding.seekBar.setMaxDuration(totalDuration)
}
