/*
 * Replaces the slide list being edited: it flags the preview player for an update and clears its
 * params, stops playback, loads the new items into the adapter and sets the controller's maximum
 * to the renderer's total duration.
 */
package app.slideshow

import com.bramerel.hidden.gallery.models.MediaChooseData
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import java.util.ArrayList

suspend fun SlideShowEditActivity.SlideListUpdateLambda(items: ArrayList<MediaChooseData>) {
    val transitionRenderer = transitionRenderer().player
    if (transitionRenderer != null) {
        transitionRenderer.needsUpdate = true
        transitionRenderer.params = null
        synchronized(transitionRenderer) {
            transitionRenderer.needsUpdate = true
        }
    }
    stopPlayback()
    mediaAdapter.setMediaItems(items)
    // A null renderer gives the controller a maximum of 0.
    val totalDuration = renderer?.getTotalDuration() ?: 0
    binding.videoControllerView.setMaxDuration(totalDuration)
}
