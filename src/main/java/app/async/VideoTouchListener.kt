/*
 * Lets MediaDetailFragment record touches only at zoom scale 1, then passes each event to the
 * gesture detector.
 */
package app.async

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.bramerel.hidden.gallery.databinding.ItemDetailVideoBinding
import com.bramerel.hidden.gallery.fragment.MediaDetailFragment
import com.bramerel.hidden.gallery.fragment.VideoDetailFragment

class VideoTouchListener(
    private val binding: ItemDetailVideoBinding,
    private val fragment: VideoDetailFragment,
    private val detector: GestureDetector
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Touches are only recorded while the video is not zoomed
        if (binding.videoSurfaceFrame.controller.scale == 1F) {
            MediaDetailFragment.recordTouchDown(event!!)
        }
        // Runs regardless of zoom, so gestures are detected at any scale.
        detector.onTouchEvent(event)
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
