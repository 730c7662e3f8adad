package com.bramerel.hidden.gallery.views.subsamplingscaleimageview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import editor.model.Factory
import java.io.File
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/**
 * Shows a large image file: it is decoded off the main thread at the sample size that keeps it
 * within [maxTileSize], turned by its orientation, fitted into the view and then pinch-zoomed
 * (up to [maxScale]), dragged and double-tap-zoomed. A single tap clicks the view.
 */
class SubsamplingScaleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** What a bitmap decoder factory makes: decodes the whole image at [uri]. */
    interface ImageDecoder {
        fun decode(context: Context, uri: Uri): Bitmap?
    }

    /** Told when the image is shown or could not be loaded. */
    interface OnImageEventListener {
        fun onReady() {}
        fun onImageLoaded() {}
        fun onImageLoadError(e: Exception) {}
    }

    @JvmField var imagePaint: Paint? = null
    @JvmField var debugPaint: Paint? = null
    @JvmField var backgroundPaint: Paint? = null

    var maxScale: Float = 2f
    /** Where the image's top left corner (turned) lies in the view; null until the image is shown. */
    var translate: PointF? = null
        private set
    var scale: Float = 0f
        private set
    var isReady: Boolean = false
        private set
    var isZooming: Boolean = false
        private set
    var rotationCos: Double = 1.0
        private set
    var rotationSin: Double = 0.0
        private set

    private var orientation = 0
    private var maxTileSize = 4096
    private var minimumTileDpi = -1
    private var bitmapDecoderFactory: Factory? = null
    private var regionDecoderFactory: Factory? = null
    private var listener: OnImageEventListener? = null
    private var bitmap: Bitmap? = null
    private var loadId = 0
    private val drawMatrix = Matrix()

    fun setMaxTileSize(maxTileSize: Int) {
        this.maxTileSize = maxTileSize
    }

    /** The least density (dpi) the image is shown at before it is decoded at a finer sample size. */
    fun setMinimumTileDpi(minimumTileDpi: Int) {
        this.minimumTileDpi = minimumTileDpi
    }

    fun setBitmapDecoderFactory(factory: Factory?) {
        bitmapDecoderFactory = factory
    }

    /** Kept for a decoder of image regions; this view decodes the whole image instead. */
    fun setRegionDecoderFactory(factory: Factory?) {
        regionDecoderFactory = factory
    }

    fun setOnImageEventListener(listener: OnImageEventListener?) {
        this.listener = listener
    }

    /** The clockwise turn (0, 90, 180, 270) the image is shown at. */
    fun setOrientation(degrees: Int) {
        orientation = ((degrees % 360) + 360) % 360
        val radians = Math.toRadians(orientation.toDouble())
        rotationCos = cos(radians)
        rotationSin = sin(radians)
        if (bitmap != null) fitImage()
    }

    /** Loads the image file at [path] (a file path or a uri). */
    fun setImage(path: String) {
        reset(true)
        val id = ++loadId
        val uri = if (path.contains("://")) Uri.parse(path) else Uri.fromFile(File(path))
        val metrics = resources.displayMetrics
        val screenSize = max(metrics.widthPixels, metrics.heightPixels)
        val dpiRatio = if (minimumTileDpi > 0) minimumTileDpi / ((metrics.xdpi + metrics.ydpi) / 2) else 1f
        Thread {
            var result: Bitmap? = null
            var error: Exception? = null
            try {
                val decoder = bitmapDecoderFactory?.create() as? ImageDecoder
                result = decoder?.decode(context, uri) ?: decodeSampled(uri, min(maxTileSize, (screenSize * maxScale * dpiRatio).toInt().coerceAtLeast(screenSize)))
            } catch (e: Exception) {
                error = e
            }
            post {
                if (id != loadId) return@post
                if (result == null) {
                    listener?.onImageLoadError(error ?: IllegalStateException("Failed to decode $path"))
                } else {
                    bitmap = result
                    fitImage()
                    isReady = true
                    listener?.onReady()
                    listener?.onImageLoaded()
                }
            }
        }.start()
    }

    private fun decodeSampled(uri: Uri, maxSize: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        while (bounds.outWidth / sampleSize > maxSize || bounds.outHeight / sampleSize > maxSize) sampleSize *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        return context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
    }

    /** Forgets the shown image (when [newImage]) and the zoom. */
    fun reset(newImage: Boolean) {
        scale = 0f
        translate = null
        isZooming = false
        if (newImage) {
            loadId++
            bitmap = null
            isReady = false
        }
        invalidate()
    }

    private val turnedWidth: Int get() = bitmap?.let { if (orientation % 180 == 0) it.width else it.height } ?: 0
    private val turnedHeight: Int get() = bitmap?.let { if (orientation % 180 == 0) it.height else it.width } ?: 0

    private val minScale: Float
        get() = if (turnedWidth == 0 || width == 0) 1f
        else min(width.toFloat() / turnedWidth, height.toFloat() / turnedHeight)

    private fun fitImage() {
        scale = minScale
        translate = PointF()
        clampTranslate()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (bitmap != null) fitImage()
    }

    /** Centres the image along a side where it is smaller than the view, keeps it covering otherwise. */
    private fun clampTranslate() {
        val t = translate ?: return
        val w = turnedWidth * scale
        val h = turnedHeight * scale
        t.x = if (w <= width) (width - w) / 2 else t.x.coerceIn(width - w, 0f)
        t.y = if (h <= height) (height - h) / 2 else t.y.coerceIn(height - h, 0f)
    }

    private fun zoomBy(factor: Float, focusX: Float, focusY: Float) {
        val t = translate ?: return
        val newScale = (scale * factor).coerceIn(minScale, max(minScale, maxScale))
        val applied = newScale / scale
        t.x = focusX - (focusX - t.x) * applied
        t.y = focusY - (focusY - t.y) * applied
        scale = newScale
        clampTranslate()
        invalidate()
    }

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            isZooming = isReady
            return isReady
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            isZooming = false
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (!isReady) return false
            val target = if (scale > minScale * 1.01f) minScale else min(max(minScale, maxScale), minScale * 2.5f)
            zoomBy(target / scale, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val t = translate ?: return false
            if (isZooming) return false
            t.x -= distanceX
            t.y -= distanceY
            clampTranslate()
            invalidate()
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        if (scale > minScale * 1.01f || event.pointerCount > 1) parent?.requestDisallowInterceptTouchEvent(true)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        backgroundPaint?.let { canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), it) }
        val bmp = bitmap ?: return
        val t = translate ?: return
        // Turn the bitmap about its centre into the turned frame, then zoom and place it
        drawMatrix.reset()
        drawMatrix.postTranslate(-bmp.width / 2f, -bmp.height / 2f)
        drawMatrix.postRotate(orientation.toFloat())
        drawMatrix.postTranslate(turnedWidth / 2f, turnedHeight / 2f)
        drawMatrix.postScale(scale, scale)
        drawMatrix.postTranslate(t.x, t.y)
        val paint = imagePaint ?: Paint(Paint.FILTER_BITMAP_FLAG).also { imagePaint = it }
        canvas.drawBitmap(bmp, drawMatrix, paint)
    }
}
