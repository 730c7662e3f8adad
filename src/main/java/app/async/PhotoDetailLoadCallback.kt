package app.async

import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import androidx.work.import__2
import app.gestures.GestureSettings
import app.imageload.LoadListener
import app.imagetarget.LoadTarget
import app.media.ConditionVariable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bramerel.hidden.gallery.fragment.PhotoDetailFragment
import com.bramerel.hidden.gallery.views.gestureimageview.GestureImageView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.`Picasso$LoadedFrom` as LoadedFrom
import com.squareup.picasso.`Picasso$Priority` as Priority
import com.squareup.picasso.const_
import com.squareup.picasso.final__2
import com.squareup.picasso.finally_
import com.squareup.picasso.package__2
import com.squareup.picasso.private__2
import com.squareup.picasso.protected__2
import com.squareup.picasso.super__2
import com.squareup.picasso.switch__2
import com.squareup.picasso.throws__2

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
            val picasso = switch__2.new__2()
            if (photoPath.trim { it <= ' ' }.isEmpty()) {
                throw IllegalArgumentException("Path must not be empty.")
            }
            val requestBuilder = private__2(picasso, Uri.parse(photoPath))
            val requestCreator: finally_ = requestBuilder.if__3
            requestCreator.case__3 = true
            requestCreator.for__3 = fragment.mediaData.signature
            val width = fragment.screenWidth
            val height = fragment.screenHeight
            requestCreator.do__3(width, height)
            val rotation = fragment.rotation
            if (rotation != 0) {
                requestCreator.else__3 = rotation.toFloat()
            }
            val photoView = fragment.binding?.gesturesView
            val callback = ConditionVariable().apply {
                this.fragment = this@PhotoDetailLoadCallback.fragment
                weight = load
            }
            val timeNanos = System.nanoTime()
            val temporary = protected__2.do__3
            if (Looper.getMainLooper().thread !== Thread.currentThread()) {
                throw IllegalStateException("Method call should happen from the main thread.")
            }
            if (photoView == null) {
                throw IllegalArgumentException("Target must not be null.")
            }
            if (requestCreator.do__3 == null && requestCreator.if__3 == 0) {
                requestBuilder.do__3.do__3(photoView)
                val placeHolder = throws__2.goto__3
                photoView.setImageDrawable(null)
                val drawable = photoView.drawable
                if (drawable is Animatable) {
                    drawable.start()
                }
                return
            }

            val requestId = private__2.for__3.getAndIncrement()
            if (requestCreator.case__3 &&
                requestCreator.new__2 == 0 &&
                requestCreator.try__3 == 0) {
                throw IllegalStateException("Center inside requires calling resize with positive width and height.")
            }
            if (requestCreator.this__3 == null) {
                requestCreator.this__3 = Priority.NORMAL
            }
            val stableKey = requestCreator.for__3
            val targetWidth = requestCreator.new__2
            val targetHeight = requestCreator.try__3
            val centerInside = requestCreator.case__3
            val rotationDegrees = requestCreator.else__3
            val priority = requestCreator.this__3
            val uri = requestCreator.do__3
            val resourceId = requestCreator.if__3
            val config = requestCreator.goto__3
            val builtRequest = package__2(
                uri,
                resourceId,
                stableKey,
                targetWidth,
                targetHeight,
                centerInside,
                rotationDegrees,
                config,
                priority
            )
            builtRequest.do__3 = requestId
            builtRequest.if__3 = timeNanos
            if (requestBuilder.do__3.catch__3) {
                protected__2.for__3(
                    "Main",
                    "created",
                    builtRequest.new__2(),
                    builtRequest.toString()
                )
            }

            // Memory-cache key of the request
            val keyBuilder = protected__2.do__3
            if (stableKey != null) {
                keyBuilder.ensureCapacity(stableKey.length + 50)
                keyBuilder.append(stableKey)
            } else if (uri != null) {
                val uriText = uri.toString()
                keyBuilder.ensureCapacity(uriText.length + 50)
                keyBuilder.append(uriText)
            } else {
                keyBuilder.ensureCapacity(50)
                keyBuilder.append(resourceId)
            }
            keyBuilder.append('\n')
            if (rotationDegrees != 0.0f) {
                keyBuilder.append("rotation:")
                keyBuilder.append(rotationDegrees)
                keyBuilder.append('\n')
            }
            if (builtRequest.do__3()) {
                keyBuilder.append("resize:")
                keyBuilder.append(targetWidth)
                keyBuilder.append('x')
                keyBuilder.append(targetHeight)
                keyBuilder.append('\n')
            }
            if (centerInside) {
                keyBuilder.append("centerInside")
                keyBuilder.append('\n')
            }
            val requestKey = keyBuilder.toString()
            keyBuilder.setLength(0)

            // Serve the bitmap straight from the memory cache when it is there
            if (MemoryPolicy.shouldReadFromMemoryCache(0)) {
                val picassoInstance = requestBuilder.do__3
                val cached = (picassoInstance.try__3.catch__3 as final__2).get(requestKey) as super__2?
                val bitmap: Bitmap? = cached?.do__3
                val stats = picassoInstance.case__3
                if (bitmap != null) {
                    stats.if__3.sendEmptyMessage(0)
                } else {
                    stats.if__3.sendEmptyMessage(1)
                }
                if (bitmap != null) {
                    requestBuilder.do__3.do__3(photoView)
                    val picassoRef = requestBuilder.do__3
                    val context = picassoRef.for__3
                    val from = LoadedFrom.MEMORY
                    val indicatorsEnabled = picassoRef.break__2
                    val placeHolder = throws__2.goto__3
                    val drawable = photoView.drawable
                    if (drawable is Animatable) {
                        drawable.stop()
                    }
                    photoView.setImageDrawable(throws__2(context, bitmap, drawable, from, false, indicatorsEnabled))
                    if (requestBuilder.do__3.catch__3) {
                        protected__2.for__3(
                            "Main",
                            "completed",
                            builtRequest.new__2(),
                            "from $from"
                        )
                    }
                    callback.onSuccess()
                    return
                }
            }

            val placeHolder = throws__2.goto__3
            photoView.setImageDrawable(null)
            val drawable = photoView.drawable
            if (drawable is Animatable) {
                drawable.start()
            }
            val action = const_(requestBuilder.do__3, photoView, builtRequest, requestKey, callback)
            requestBuilder.do__3.for__3(action)
        } catch (e: Exception) {

        }
    }
}
