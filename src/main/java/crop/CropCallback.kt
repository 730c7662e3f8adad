package crop

import app.network2.NetworkStateMonitor
import com.bramerel.hidden.gallery.views.imageCrop.CropImageView

/**
 * Told when a CropImageView has cropped its image (getCroppedImageAsync). The result is the crop
 * result that R8 merged into NetworkStateMonitor: the bitmap in mainHandler, the uri in listeners,
 * the error in lock.
 */
interface CropCallback {
    fun onCropImageComplete(view: CropImageView, result: NetworkStateMonitor)
}
