package app.dispatch

import android.graphics.Color
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.fragment.PhotoDetailFragment
import com.bramerel.hidden.gallery.views.subsamplingscaleimageview.SubsamplingScaleImageView

/**
 * One of the app's R8-merged classes, under this name. Role written here: the detail photo's subsampling view
 * events (PhotoDetailImageLoader): once the full image (turned by [orientation]) is shown the view covers the
 * preview; if it cannot be decoded the view hides and the Glide preview stays.
 */
class ImageEventListener(
    val orientation: Int,
    private val view: SubsamplingScaleImageView,
    private val fragment: PhotoDetailFragment,
) : SubsamplingScaleImageView.OnImageEventListener {

    override fun onReady() {
        view.setBackgroundColor(Color.BLACK)
    }

    override fun onImageLoadError(e: Exception) {
        fragment.imageLoaded = false
        MediaUtils.hide(view)
    }
}
