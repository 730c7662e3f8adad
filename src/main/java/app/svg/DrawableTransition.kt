/*
 * Glide listener for PictureDrawable loads. On success the target image view is switched to a
 * software layer; on failure it goes back to no layer. Both callbacks return false, so Glide still
 * goes on to set the drawable or the error image on the target itself.
 */
package app.svg

import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

/** SVG pictures are drawn by software: the image view gets a software layer while it shows one. */
class DrawableTransition : RequestListener<PictureDrawable> {
    override fun onResourceReady(
        resource: PictureDrawable,
        model: Any,
        target: Target<PictureDrawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        imageView(target)?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<PictureDrawable>,
        isFirstResource: Boolean
    ): Boolean {
        imageView(target)?.setLayerType(View.LAYER_TYPE_NONE, null)
        return false
    }

    /**
     * A null target, or any target that is not an ImageViewTarget, yields null, and both callbacks
     * then leave the layer unchanged.
     */
    private fun imageView(target: Target<PictureDrawable>?): ImageView? = (target as? ImageViewTarget<*>)?.view
}
