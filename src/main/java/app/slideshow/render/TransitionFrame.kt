package app.slideshow.render

import android.graphics.Bitmap
import com.bramerel.hidden.gallery.slideshow.utils.Utils

/**
 * A class representing a single frame during a slideshow transition.
 *
 * @property fromBitmap     The bitmap of the "from" image (the image we're transitioning away from).
 * @property toBitmap       The bitmap of the "to" image (the image we're transitioning to).
 * @property fromMaskBitmap The mask bitmap for the "from" image.
 * @property toMaskBitmap   The mask bitmap for the "to" image.
 * @property progress       The progress of the transition.
 * @property currentSlideId The id of the slide the frame belongs to.
 * @property zoomStart      The zoom factor at the start of the transition.
 * @property zoomEnd        The zoom factor at the end of the transition.
 * @property transitionType The type of transition effect.
 */
class TransitionFrame(
    val fromBitmap: Bitmap,
    val toBitmap: Bitmap,
    val fromMaskBitmap: Bitmap,
    val toMaskBitmap: Bitmap,
    var progress: Float,
    val currentSlideId: Long,
    var zoomStart: Float,
    var zoomEnd: Float,
    val transitionType: Utils.TransitionType
)
