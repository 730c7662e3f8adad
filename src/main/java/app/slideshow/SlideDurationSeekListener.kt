package app.slideshow

import android.widget.SeekBar
import com.bramerel.hidden.gallery.slideshow.models.ImageSlideData
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import com.bramerel.hidden.gallery.slideshow.utils.Utils

class SlideDurationSeekListener(private val activity: SlideShowEditActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!seekBar.isPressed) return
        val renderer = activity.renderer ?: return
        activity.showPreview()
        val time = seekBar.progress
        val currentRenderer = activity.renderer
        if (currentRenderer != null) {
            val index = activity.currentSlideIndex
            if (index != -1) {
                (currentRenderer.slides.slides[index] as ImageSlideData).transitionPlaytime = (time * 1000) - currentRenderer.transitionDuration
            }
        }
        activity.controls.timeText.text = Utils.convertSecToTimeString(renderer.getTotalDuration() / 1000)
        activity.updateSlideDuration(activity.slideManager.currentSlideDuration())
        activity.binding.durationView.setMaxDuration(renderer.getTotalDuration())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
