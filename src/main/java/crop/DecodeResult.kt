package crop

import android.graphics.Bitmap

/** A decoded bitmap and the sample size it was decoded at (2 = half the original size). */
class DecodeResult(val bitmap: Bitmap?, val sampleSize: Int)
