package app.async

import android.view.GestureDetector
import android.view.MotionEvent
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.databinding.ItemDetailVideoBinding
import com.bramerel.hidden.gallery.fragment.VideoDetailFragment

/**
 * Taps on a detail video (the video role of the R8-merged ViewGestureListener, split out): a tap on the left or
 * right seventh goes to the previous or next item, in the middle it plays or pauses; a double tap on a side
 * skips back or forward, in the middle it shows or hides the controls.
 */
class VideoGestureListener(
    private val binding: ItemDetailVideoBinding,
    private val fragment: VideoDetailFragment,
) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        val width    = binding.rootView.width
        val third    = width / 7
        val tapX     = e.rawX
        when {
            tapX <= third -> {
                fragment.prepareItemChange()
                val player   = fragment.host
                val activity = player as MediaDetailActivity?
                if (activity != null) {
                    val current = activity.binding.mediaDetailViewPager.currentItem
                    activity.binding.mediaDetailViewPager.setCurrentItem(current - 1, false)
                }
            }
            tapX >= width - third -> {
                fragment.prepareItemChange()
                val player   = fragment.host
                val activity = player as MediaDetailActivity?
                activity?.showNextItem()
            }
            else -> fragment.handleCenterTap()
        }
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        val tapX         = e.rawX
        val width        = fragment.binding?.rootView?.width ?: return true
        val seekInterval = width / 7
        when {
            tapX <= seekInterval -> fragment.skip(false)
            tapX >= width - seekInterval -> fragment.skip(true)
            else -> fragment.handleCenterDoubleTap()
        }
        return true
    }
}
