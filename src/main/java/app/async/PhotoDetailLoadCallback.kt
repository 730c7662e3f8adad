/*
 * Glide listener for the photo detail screen. On success it sets the gesture settings for raw or
 * rotated images and may start a further load. On failure it retries the photo with Picasso, sized
 * to the screen and rotated. Both callbacks return false, so Glide still handles its target.
 */
package app.async

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.work.import__2
import app.gestures.GestureSettings
import app.media.ConditionVariable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bramerel.hidden.gallery.fragment.PhotoDetailFragment
import com.bramerel.hidden.gallery.views.gestureimageview.GestureImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class PhotoDetailLoadCallback(
    private val fragment: PhotoDetailFragment,
    private val centerCrop: Boolean,
    private val gestureImageView: GestureImageView
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val gestureSettings: GestureSettings = gestureImageView.controller.settings
        // The flag is true for raw media or any nonzero rotation, so rotation 90 on a non-raw
        // photo gives true.
        gestureSettings.rawOrRotated = fragment.mediaData.isRaw || fragment.rotation != 0
        // launchLoad runs only when the menu is visible and this listener was built with
        // centerCrop.
        if (fragment.menuVisible && centerCrop) {
            fragment.launchLoad()
        }
        return false
    }

    override fun onLoadFailed(
        glideException: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        val load: Boolean = centerCrop
        // The path gets a prefix from import__2.catch__3 unless it already starts with it, and
        // then two replacements built by the same helper are applied.
        val hasPrefix: Boolean = fragment.mediaPath.startsWith(import__2.catch__3(
            byteArrayOf(),
            byteArrayOf()
        ))
        val photoPath = (if (hasPrefix) {
            fragment.mediaPath
        } else {
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + fragment.mediaPath
        }).replace(
            import__2.catch__3(byteArrayOf(), byteArrayOf()),
            import__2.catch__3(byteArrayOf(), byteArrayOf())
        ).replace(
            import__2.catch__3(byteArrayOf(), byteArrayOf()),
            import__2.catch__3(byteArrayOf(), byteArrayOf())
        )
        try {
            val picasso = Picasso.get()
            // A blank path throws, and the empty catch below ends the fallback without loading
            // anything.
            if (photoPath.trim { it <= ' ' }.isEmpty()) {
                throw IllegalArgumentException("Path must not be empty.")
            }
            val requestCreator = picasso.load(Uri.parse(photoPath))
            requestCreator.centerInside()
            // Keying by the media signature lets Picasso's cache match this image regardless of
            // its URI.
            requestCreator.stableKey(fragment.mediaData.signature)
            val width = fragment.screenWidth
            val height = fragment.screenHeight
            requestCreator.resize(width, height)
            val rotation = fragment.rotation
            if (rotation != 0) {
                requestCreator.rotate(rotation.toFloat())
            }
            val photoView = fragment.binding?.gesturesView
            // The ConditionVariable's opened flag takes centerCrop. A successful load calls its
            // refresh, and errors are ignored.
            val callback = ConditionVariable(this.fragment as Any).apply {
                opened = load
            }
            requestCreator.into(photoView, object : Callback {
                override fun onSuccess() = callback.refresh()
                override fun onError(e: Exception) {}
            })
        } catch (e: Exception) {

        }
        return false
    }
}
