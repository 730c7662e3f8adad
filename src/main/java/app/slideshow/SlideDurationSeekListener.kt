/*
 * Handles drags on the slide duration seek bar by changing the selected slide's playtime and then
 * refreshing the duration displays. Each change stops playback first, writes the new playtime into
 * the renderer's slide list, and then reads the renderer's total and per-slide durations back into
 * the text label, the slide duration control and the video controller's maximum.
 */
package app.slideshow

import android.widget.SeekBar
import com.bramerel.hidden.gallery.slideshow.models.ImageSlideData
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import com.bramerel.hidden.gallery.slideshow.utils.Utils

class SlideDurationSeekListener(private val activity: SlideShowEditActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Changes where the bar is not pressed, such as programmatic progress updates, are ignored
        // so that they do not overwrite the slide's timing.
        if (!seekBar.isPressed) return
        val renderer = activity.renderer ?: return
        activity.stopPlayback()
        val time = seekBar.progress
        val currentRenderer = activity.renderer
        if (currentRenderer != null) {
            val index = activity.currentSlideIndex
            // Index -1 means no slide is selected, and then only the displays refresh. Progress is
            // treated as seconds and the transition length is subtracted, so progress 5 with a
            // 1000 ms transition stores 4000 ms of playtime.
            if (index != -1) {
                (currentRenderer.slides.slides[index] as ImageSlideData).transitionPlaytime = (time * 1000) - currentRenderer.transitionDuration
            }
        }
        activity.transitionBinding.durationText.text = Utils.convertSecToTimeString(renderer.getTotalDuration() / 1000)
        // A missing selection falls back to slide 0 for the duration readout.
        activity.updateSlideDuration(renderer.getSlideDuration(activity.currentSlideIndex.coerceAtLeast(0)))
        activity.binding.videoControllerView.setMaxDuration(renderer.getTotalDuration())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
