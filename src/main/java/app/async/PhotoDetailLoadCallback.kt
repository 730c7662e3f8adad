package app.async

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.work.import__2
import app.gestures.GestureSettings
import app.imageload.LoadListener
import app.imagetarget.LoadTarget
import app.media.ConditionVariable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bramerel.hidden.gallery.fragment.PhotoDetailFragment
import com.bramerel.hidden.gallery.views.gestureimageview.GestureImageView
import com.squareup.picasso.Picasso

class PhotoDetailLoadCallback(
    private val fragment: PhotoDetailFragment,
    private val centerCrop: Boolean,
    private val gestureImageView: GestureImageView
) : LoadListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: LoadTarget<Drawable>?,
        dataSource: DataSource
    ) {
        val gestureSettings: GestureSettings = gestureImageView.controller.settings
        gestureSettings.rawOrRotated = fragment.mediaData.isRaw || fragment.rotation != 0
        if (fragment.menuVisible && centerCrop) {
            fragment.launchLoad()
        }
    }

    override fun onLoadFailed(
        glideException: GlideException?,
        target: LoadTarget<Drawable>
    ) {
        val load: Boolean = centerCrop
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
            if (photoPath.trim { it <= ' ' }.isEmpty()) {
                throw IllegalArgumentException("Path must not be empty.")
            }
            val requestCreator = picasso.load(Uri.parse(photoPath))
            requestCreator.centerInside()
            requestCreator.stableKey(fragment.mediaData.signature)
            val width = fragment.screenWidth
            val height = fragment.screenHeight
            requestCreator.resize(width, height)
            val rotation = fragment.rotation
            if (rotation != 0) {
                requestCreator.rotate(rotation.toFloat())
            }
            val photoView = fragment.binding?.gesturesView
            val callback = ConditionVariable().apply {
                this.fragment = this@PhotoDetailLoadCallback.fragment
                weight = load
            }
            requestCreator.into(photoView, callback)
        } catch (e: Exception) {

        }
    }
}
