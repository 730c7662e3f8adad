package crop

import android.graphics.Bitmap
import android.net.Uri

/** The outcome of a crop task: the bitmap (or the uri it was written to), or the error. */
class BitmapLoadResult {
    val bitmap: Bitmap?
    val uri: Uri?
    val error: Exception?
    val sampleSize: Int

    constructor(bitmap: Bitmap?, sampleSize: Int) {
        this.bitmap = bitmap
        this.uri = null
        this.error = null
        this.sampleSize = sampleSize
    }

    constructor(uri: Uri?, sampleSize: Int) {
        this.bitmap = null
        this.uri = uri
        this.error = null
        this.sampleSize = sampleSize
    }

    constructor(error: Exception) {
        this.bitmap = null
        this.uri = null
        this.error = error
        this.sampleSize = 1
    }
}
