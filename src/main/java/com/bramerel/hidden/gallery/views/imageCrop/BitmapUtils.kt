package com.bramerel.hidden.gallery.views.imageCrop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import crop.DecodeResult
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** The bounds of the crop corners (x, y pairs), scaled and kept inside the bitmap. */
private fun cropRectOf(points: FloatArray, scale: Float, width: Int, height: Int): Rect {
    var left = Float.MAX_VALUE
    var top = Float.MAX_VALUE
    var right = -Float.MAX_VALUE
    var bottom = -Float.MAX_VALUE
    for (i in points.indices step 2) {
        left = min(left, points[i]); right = max(right, points[i])
        top = min(top, points[i + 1]); bottom = max(bottom, points[i + 1])
    }
    val rect = Rect(
        max(0, (left * scale).roundToInt()), max(0, (top * scale).roundToInt()),
        min(width, (right * scale).roundToInt()), min(height, (bottom * scale).roundToInt())
    )
    if (rect.width() <= 0 || rect.height() <= 0) rect.set(0, 0, width, height)
    return rect
}

/** Cuts the crop window out of [bitmap] (corners given at scale 1/[scale]), then rotates and flips it. */
fun cropBitmap(
    bitmap: Bitmap, cropPoints: FloatArray, rotation: Int, fixAspectRatio: Boolean,
    aspectRatioX: Int, aspectRatioY: Int, scale: Float, flipHorizontally: Boolean, flipVertically: Boolean
): Bitmap {
    val rect = cropRectOf(cropPoints, scale, bitmap.width, bitmap.height)
    if (fixAspectRatio && aspectRatioX > 0 && aspectRatioY > 0) {
        // Rounding must not stretch the window off its ratio (taken after the rotation)
        val turned = rotation % 180 != 0
        val ratio = if (turned) aspectRatioY.toFloat() / aspectRatioX else aspectRatioX.toFloat() / aspectRatioY
        if (rect.width() > rect.height() * ratio) rect.right = rect.left + (rect.height() * ratio).roundToInt()
        else rect.bottom = rect.top + (rect.width() / ratio).roundToInt()
    }
    val matrix = Matrix()
    matrix.postRotate(rotation.toFloat())
    matrix.postScale(if (flipHorizontally) -1f else 1f, if (flipVertically) -1f else 1f)
    return Bitmap.createBitmap(bitmap, rect.left, rect.top, max(1, rect.width()), max(1, rect.height()), matrix, true)
}

/**
 * Decodes the image at [uri] (of [orgWidth] x [orgHeight]) at the smallest sample size that keeps it
 * within [reqWidth] x [reqHeight] (when given) and memory, and crops it.
 */
fun decodeSampledBitmap(
    context: Context, uri: Uri, cropPoints: FloatArray, rotation: Int, orgWidth: Int, orgHeight: Int,
    fixAspectRatio: Boolean, aspectRatioX: Int, aspectRatioY: Int, reqWidth: Int, reqHeight: Int,
    flipHorizontally: Boolean, flipVertically: Boolean
): DecodeResult {
    var sampleSize = 1
    if (reqWidth > 0 && reqHeight > 0) {
        while (orgWidth / (sampleSize * 2) >= reqWidth && orgHeight / (sampleSize * 2) >= reqHeight) sampleSize *= 2
    }
    while (true) {
        try {
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            val full = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
                ?: throw IllegalStateException("Failed to decode image: $uri")
            val cropped = cropBitmap(
                full, cropPoints, rotation, fixAspectRatio, aspectRatioX, aspectRatioY,
                1f / sampleSize, flipHorizontally, flipVertically
            )
            if (cropped != full) full.recycle()
            return DecodeResult(cropped, sampleSize)
        } catch (e: OutOfMemoryError) {
            sampleSize *= 2
            if (sampleSize > 16) throw e
        }
    }
}

/** [bitmap] scaled down to fit [reqWidth] x [reqHeight] unless no resizing is asked for. */
fun resizeBitmap(bitmap: Bitmap, reqWidth: Int, reqHeight: Int, options: CropImageView.RequestSizeOptions): Bitmap {
    if (options == CropImageView.RequestSizeOptions.NONE || reqWidth <= 0 || reqHeight <= 0) return bitmap
    val scale = min(reqWidth.toFloat() / bitmap.width, reqHeight.toFloat() / bitmap.height)
    if (scale >= 1f) return bitmap
    val resized = Bitmap.createScaledBitmap(
        bitmap, max(1, (bitmap.width * scale).roundToInt()), max(1, (bitmap.height * scale).roundToInt()), true
    )
    if (resized != bitmap) bitmap.recycle()
    return resized
}

/** Compresses [bitmap] into [uri]. */
fun writeBitmap(context: Context, bitmap: Bitmap, uri: Uri, format: Bitmap.CompressFormat?, quality: Int) {
    context.contentResolver.openOutputStream(uri)?.use {
        bitmap.compress(format ?: Bitmap.CompressFormat.JPEG, quality, it)
    }
}
