/*
 * Crops an image off the main thread and hands the outcome back to a CropImageView. One
 * constructor takes a source Uri plus sample sizes, the other an in-memory Bitmap. doInBackground
 * crops either through decodeSampledBitmap or through cropBitmap with a shrinking scale, then
 * passes the crop through resizeBitmap. The result is the resized bitmap, or the Uri it was
 * written to when outputUri is set, each with the sample size used, or else an error wrapping any
 * Exception. onPostExecute, on the UI thread, clears the view's cropTask, notifies the view and
 * its cropCallback, and recycles the bitmap when no view is left to take it.
 */
package com.bramerel.hidden.gallery.views.imageCrop

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import app.network2.NetworkStateMonitor as CropResult
import crop.BitmapLoadResult
import crop.DecodeResult
import java.lang.ref.WeakReference

/**
 * doInBackground runs on a worker thread and its return value reaches onPostExecute on the UI
 * thread; every field is set once in a constructor and only read afterwards.
 */
class BitmapCropTask : AsyncTask<Void, Void, BitmapLoadResult> {
    /**
     * Held weakly so a pending crop does not keep the view alive; it may already be cleared by the
     * time the task finishes.
     */
    val viewRef: WeakReference<CropImageView>
    /**
     * Taken from the view at construction so the background work never has to touch the view
     * itself.
     */
    val context: Context
    val bitmap: Bitmap?
    val cropPoints: FloatArray
    val rotation: Int
    val sourceUri: Uri?
    val fixAspectRatio: Boolean
    val aspectRatioX: Int
    val aspectRatioY: Int
    val requestWidth: Int
    val requestHeight: Int
    val flipHorizontally: Boolean
    val flipVertically: Boolean
    val requestSizeOptions: CropImageView.RequestSizeOptions
    val outputUri: Uri?
    val compressFormat: Bitmap.CompressFormat?
    val compressQuality: Int
    val sampleWidth: Int
    val sampleHeight: Int

    /**
     * Uri-based form: the image is decoded from sourceUri at sampleWidth by sampleHeight, so
     * bitmap stays null and no output Uri is set.
     */
    constructor(
        cropImageView: CropImageView,
        sourceUri: Uri?,
        cropPoints: FloatArray,
        rotation: Int,
        sampleWidth: Int,
        sampleHeight: Int,
        fixAspectRatio: Boolean,
        aspectRatioX: Int,
        aspectRatioY: Int,
        reqWidth: Int,
        reqHeight: Int,
        flipHorizontally: Boolean,
        flipVertically: Boolean,
        reqSizeOptions: CropImageView.RequestSizeOptions
    ) {
        viewRef = WeakReference(cropImageView)
        context = cropImageView.getContext()

        this.sourceUri = sourceUri
        this.cropPoints = cropPoints
        this.rotation = rotation
        this.sampleWidth = sampleWidth
        this.sampleHeight = sampleHeight
        this.fixAspectRatio = fixAspectRatio
        this.aspectRatioX = aspectRatioX
        this.aspectRatioY = aspectRatioY
        this.requestWidth = reqWidth
        this.requestHeight = reqHeight
        this.flipHorizontally = flipHorizontally
        this.flipVertically = flipVertically
        this.requestSizeOptions = reqSizeOptions

        this.outputUri = null
        this.compressFormat = null
        this.compressQuality = 0
        this.bitmap = null
    }

    /**
     * Bitmap-based form: crops an already loaded bitmap, so sourceUri is null and the sample sizes
     * are zero because nothing is decoded.
     */
    constructor(
        cropImageView: CropImageView,
        bitmap: Bitmap?,
        cropPoints: FloatArray,
        rotation: Int,
        fixAspectRatio: Boolean,
        aspectRatioX: Int,
        aspectRatioY: Int,
        reqWidth: Int,
        reqHeight: Int,
        flipHorizontally: Boolean,
        flipVertically: Boolean,
        requestSizeOptions: CropImageView.RequestSizeOptions
    ) {
        viewRef = WeakReference(cropImageView)
        context = cropImageView.getContext()

        this.bitmap = bitmap
        this.cropPoints = cropPoints
        this.sourceUri = null
        this.rotation = rotation
        this.fixAspectRatio = fixAspectRatio
        this.aspectRatioX = aspectRatioX
        this.aspectRatioY = aspectRatioY
        this.requestWidth = reqWidth
        this.requestHeight = reqHeight
        this.flipHorizontally = flipHorizontally
        this.flipVertically = flipVertically
        this.requestSizeOptions = requestSizeOptions

        this.outputUri = null
        this.compressFormat = null
        this.compressQuality = 0
        this.sampleWidth = 0
        this.sampleHeight = 0
    }

    override fun doInBackground(vararg voids: Void?): BitmapLoadResult? {
        try {
            // A task cancelled before it starts does no work and falls through to return null,
            // which onPostExecute ignores.
            if (!isCancelled()) {
                var bitmapSampled: DecodeResult
                if (sourceUri == null) {
                    if (bitmap == null) {
                        // With neither a Uri nor a bitmap there is nothing to crop, so the result
                        // carries a null bitmap with sample size 1.
                        return BitmapLoadResult( /* bitmap = */
                            null as Bitmap?,  /* sampleSize = */1
                        )
                    } else {
                        // Retry with a smaller scale while the crop runs out of memory
                        var scale = 1
                        while (true) {
                            try {
                                val cropBitmap = cropBitmap(
                                    bitmap, cropPoints, rotation, fixAspectRatio,
                                    aspectRatioX, aspectRatioY, 1f / scale.toFloat(),
                                    flipHorizontally, flipVertically
                                )
                                // The scale that succeeded becomes the sample size reported to the
                                // callback.
                                bitmapSampled = DecodeResult(cropBitmap, scale)
                                break
                            } catch (e: OutOfMemoryError) {
                                // Each failure doubles the scale, so attempts run at 1, 1/2, 1/4
                                // and 1/8; after the fourth failure the scale becomes 16 and the
                                // error is rethrown.
                                scale *= 2
                                if (scale > 8) {
                                    // OutOfMemoryError is an Error, not an Exception, so the outer
                                    // catch does not turn it into an error result and it leaves
                                    // doInBackground.
                                    throw e
                                }
                            }
                        }
                    }
                } else {
                    bitmapSampled = decodeSampledBitmap(
                        context,
                        sourceUri, cropPoints, rotation, sampleWidth, sampleHeight,
                        fixAspectRatio, aspectRatioX, aspectRatioY,
                        requestWidth, requestHeight, flipHorizontally, flipVertically
                    )
                }
                // Both paths meet here; a null bitmap from decoding throws at !! and comes back
                // through the catch below as an error result.
                val result = resizeBitmap(
                    bitmapSampled.bitmap!!, requestWidth, requestHeight, requestSizeOptions
                )

                return if ((outputUri == null)) {
                    BitmapLoadResult( /* bitmap = */
                        result,  /* sampleSize = */
                        bitmapSampled.sampleSize
                    )
                } else {
                    writeBitmap(
                        context, result, outputUri, compressFormat,
                        compressQuality
                    )
                    // The pixels are already written out, so the bitmap is freed and only the Uri
                    // is returned.
                    result.recycle()
                    BitmapLoadResult( /* uri = */
                        outputUri,  /* sampleSize = */
                        bitmapSampled.sampleSize
                    )
                }
            }
        } catch (e: Exception) {
            // Any Exception thrown while decoding, cropping, resizing or writing reaches the
            // callback as the result's error.
            return BitmapLoadResult(e)
        }

        return null
    }

    override fun onPostExecute(result: BitmapLoadResult?) {
        var completeCalled = false
        // A null result means the task was cancelled before doing any work, so there is nothing to
        // deliver or free.
        if (result != null) {
            if (!isCancelled()) {
                val cropImageView = viewRef.get()
                if (cropImageView != null) {
                    completeCalled = true
                    // Detaches this task from the view before the view and the callback are
                    // notified.
                    cropImageView.cropTask = null
                    cropImageView.onCropTaskDone()
                    val callback = cropImageView.cropCallback
                    if (callback != null) {
                        val viewCropPoints = cropImageView.cropPoints
                        cropImageView.cropRect
                        cropImageView.wholeImageRect
                        cropImageView.rotatedDegrees
                        // The callback receives the view's current crop points, not the ones
                        // captured when the task was built.
                        callback.onCropImageComplete(
                            cropImageView,
                            CropResult(result.bitmap, result.uri, result.error, viewCropPoints, result.sampleSize)
                        )
                    }
                }
            }

            // When the view is gone or the task was cancelled, nobody receives the bitmap, so it
            // is recycled here to free its pixels at once.
            if (!completeCalled) {
                result.bitmap?.recycle()
            }
        }
    }
}
