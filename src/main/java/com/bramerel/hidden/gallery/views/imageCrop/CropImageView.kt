/*
 * Loads an image from a content Uri on a background thread at a reduced sample size and draws it
 * through one shared matrix that centres, turns and fits it in the view. It also keeps the
 * overlay's crop window on the image's on-screen bounds. The same matrix, inverted and scaled up
 * by the sample size, turns the window back into original-image coordinates for cropPoints,
 * cropRect and the crop task. setBitmap, rotate and onSizeChanged each call applyImageMatrix, so
 * the matrix, the ImageView and the window are refitted together.
 */
package com.bramerel.hidden.gallery.views.imageCrop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bramerel.hidden.gallery.databinding.CropImageViewBinding
import crop.CropCallback
import kotlin.math.max

/**
 * Shows an image (turned by [rotatedDegrees]) under a crop window ([CropOverlayView]) that can
 * keep an aspect ratio. [getCroppedImageAsync] cuts the window out of the full-size image and hands
 * the bitmap to the [CropCallback].
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The only request-size option; getCroppedImageAsync passes it, and resizeBitmap returns the
     * bitmap unchanged for it.
     */
    enum class RequestSizeOptions { NONE }

    private val binding = CropImageViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Maps decoded-bitmap pixels to view pixels; it is set on the ImageView in applyImageMatrix
     * and inverted in cropPoints, so drawing and the crop read the same mapping.
     */
    private val imageMatrix = Matrix()
    private var bitmap: Bitmap? = null
    private var loadedImageUri: Uri? = null
    /**
     * How many original pixels one decoded pixel stands for along each side (a power of two from
     * setImageUriAsync); every conversion back to original coordinates multiplies by it.
     */
    private var loadedSampleSize = 1
    private var fixAspectRatio = false
    private var aspectRatioX = 1
    private var aspectRatioY = 1

    /**
     * Kept in 0..359 by rotate and set back to 0 for each new bitmap.
     */
    var rotatedDegrees: Int = 0
        private set
    var cropTask: BitmapCropTask? = null
    var cropCallback: CropCallback? = null

    init {
        binding.imageView.scaleType = ImageView.ScaleType.MATRIX
        binding.progressBar.visibility = View.GONE
    }

    fun setOnCropImageCompleteListener(listener: CropCallback?) {
        cropCallback = listener
    }

    /** Loads the image at [uri] off the main thread, sampled down to about the screen's size. */
    fun setImageUriAsync(uri: Uri?) {
        // A null Uri is ignored and the current image stays.
        if (uri == null) return
        binding.progressBar.visibility = View.VISIBLE
        val metrics = resources.displayMetrics
        // The sampling target is the longer screen side.
        val maxSize = max(metrics.widthPixels, metrics.heightPixels)
        Thread {
            var loaded: Bitmap? = null
            var sampleSize = 1
            try {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                // A bounds-only pass reads the size without pixels; the stream is opened again for
                // the real decode because this one has been read.
                context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
                // Doubles until both sides, halved once more, would drop under maxSize: 4000x3000
                // with maxSize 1920 stops at 2 (4000/4 = 1000, 3000/4 = 750), giving 2000x1500.
                while (bounds.outWidth / (sampleSize * 2) >= maxSize || bounds.outHeight / (sampleSize * 2) >= maxSize) {
                    sampleSize *= 2
                }
                val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
                loaded = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
            } catch (e: Exception) {
            }
            // The result goes back to the UI thread with post; a failed decode leaves the previous
            // image and only hides the progress bar.
            post {
                binding.progressBar.visibility = View.GONE
                if (loaded != null) {
                    // The Uri is kept for getCroppedImageAsync, which hands it to the crop task.
                    loadedImageUri = uri
                    loadedSampleSize = sampleSize
                    setBitmap(loaded)
                }
            }
        }.start()
    }

    private fun setBitmap(value: Bitmap) {
        bitmap = value
        // A new image starts unturned.
        rotatedDegrees = 0
        binding.imageView.setImageBitmap(value)
        applyImageMatrix()
    }

    fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) {
        this.aspectRatioX = aspectRatioX
        this.aspectRatioY = aspectRatioY
        fixAspectRatio = true
        // The overlay then resets its window to the largest one of this ratio.
        binding.cropOverlay.setAspectRatio(aspectRatioX, aspectRatioY)
    }

    /** Turns the image by [degrees] (clockwise) and resets the crop window on it. */
    fun rotate(degrees: Int) {
        if (bitmap == null) return
        // Wraps into 0..359 for either sign: 0 plus -90 gives -90 % 360 = -90, then +360 = 270,
        // then % 360 = 270.
        rotatedDegrees = ((rotatedDegrees + degrees) % 360 + 360) % 360
        applyImageMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The fit depends on the view size, so a new size refits the image and resets the window.
        applyImageMatrix()
    }

    /** Fits the turned image into the view, centred, and puts the crop window on it. */
    private fun applyImageMatrix() {
        val bmp = bitmap ?: return
        // Before layout there is nothing to fit; onSizeChanged runs this again once the size is
        // known.
        if (width == 0 || height == 0) return
        val cx = width / 2f
        val cy = height / 2f
        imageMatrix.reset()
        // Centre the bitmap on the view, turn it about the centre, measure the turned bounds, then
        // scale about the centre to fit: a 2000x1000 bitmap turned 90 degrees in a 1000x1000 view
        // has bounds 1000x2000, so scale = min(1000/1000, 1000/2000) = 0.5.
        imageMatrix.postTranslate(cx - bmp.width / 2f, cy - bmp.height / 2f)
        imageMatrix.postRotate(rotatedDegrees.toFloat(), cx, cy)
        val bounds = RectF(0f, 0f, bmp.width.toFloat(), bmp.height.toFloat())
        imageMatrix.mapRect(bounds)
        val scale = minOf(width / bounds.width(), height / bounds.height())
        imageMatrix.postScale(scale, scale, cx, cy)
        binding.imageView.imageMatrix = imageMatrix
        // Every refit also resets the crop window, through setImageBounds.
        binding.cropOverlay.setImageBounds(wholeImageRectInView())
    }

    private fun wholeImageRectInView(): RectF {
        val bmp = bitmap ?: return RectF()
        val rect = RectF(0f, 0f, bmp.width.toFloat(), bmp.height.toFloat())
        imageMatrix.mapRect(rect)
        return rect
    }

    /** The crop window's corners in the original image (before rotation), x and y pairs. */
    val cropPoints: FloatArray
        get() {
            // Corners go top-left, top-right, bottom-right, bottom-left; the inverse matrix takes
            // them into decoded-bitmap pixels, undoing the rotation too, and the sample size
            // scales them to original pixels.
            val window = binding.cropOverlay.cropWindowRect
            val points = floatArrayOf(
                window.left, window.top, window.right, window.top,
                window.right, window.bottom, window.left, window.bottom
            )
            val inverse = Matrix()
            imageMatrix.invert(inverse)
            inverse.mapPoints(points)
            for (i in points.indices) points[i] *= loadedSampleSize.toFloat()
            return points
        }

    /** The crop window in the original image's pixels. */
    val cropRect: Rect?
        get() {
            val bmp = bitmap ?: return null
            val points = cropPoints
            // Even indices are x and odd ones y; the result is their bounding box clamped to the
            // image, and min and max are never null because cropPoints always holds eight values.
            val xs = points.filterIndexed { i, _ -> i % 2 == 0 }
            val ys = points.filterIndexed { i, _ -> i % 2 == 1 }
            return Rect(
                max(0, xs.minOrNull()!!.toInt()), max(0, ys.minOrNull()!!.toInt()),
                minOf(bmp.width * loadedSampleSize, xs.maxOrNull()!!.toInt()),
                minOf(bmp.height * loadedSampleSize, ys.maxOrNull()!!.toInt())
            )
        }

    /** The whole original image, in its pixels. */
    val wholeImageRect: Rect?
        get() {
            val bmp = bitmap ?: return null
            // The decoded size times the sample size.
            return Rect(0, 0, bmp.width * loadedSampleSize, bmp.height * loadedSampleSize)
        }

    /** Crops off the main thread; the [cropCallback] gets the result. */
    fun getCroppedImageAsync() {
        val bmp = bitmap ?: return
        // A crop already running is cancelled before a new one starts.
        cropTask?.cancel(true)
        val uri = loadedImageUri ?: return
        // Requested size 0 x 0, no flips and NONE: the task gets only the window, the rotation and
        // the ratio settings.
        val task = BitmapCropTask(
            this, uri, cropPoints, rotatedDegrees, bmp.width * loadedSampleSize, bmp.height * loadedSampleSize,
            fixAspectRatio, aspectRatioX, aspectRatioY, 0, 0, false, false, RequestSizeOptions.NONE
        )
        cropTask = task
        binding.progressBar.visibility = View.VISIBLE
        task.execute()
    }

    /**
     * Hides the progress bar that getCroppedImageAsync showed.
     */
    fun onCropTaskDone() {
        binding.progressBar.visibility = View.GONE
    }
}
