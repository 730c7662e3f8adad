package request

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.resource.bitmap.Rotate
import com.bumptech.glide.request.RequestOptions
import com.bramerel.hidden.gallery.views.subsamplingscaleimageview.SubsamplingScaleImageView

/**
 * The detail photo's bitmap decoder (made by ProviderFactory kind 0): decodes the whole image through Glide,
 * turned by [degrees], cached under the media's [key].
 */
class ItemRequest(private val degrees: Int, private val key: Key) : SubsamplingScaleImageView.ImageDecoder {
    override fun decode(context: Context, uri: Uri): Bitmap? {
        var options = RequestOptions().signature(key)
        if (degrees != 0) {
            options = options.transform(Rotate(degrees))
        }
        return Glide.with(context).asBitmap().load(uri).apply(options).submit().get()
    }
}
