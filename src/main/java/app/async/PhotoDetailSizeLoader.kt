/*
 * Reads a photo's EXIF orientation, stores it on the fragment, then renders the photo on the main
 * dispatcher. Depending on the path's prefix, the orientation is read either through a content
 * resolver stream or directly from the file, and -1 means unknown throughout.
 */
package app.async

import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import app.util2.FileAccessHelper
import com.bramerel.hidden.gallery.fragment.PhotoDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream

class PhotoDetailSizeLoader(private val fragment: PhotoDetailFragment) {

    suspend fun run() {
        fragment.orientation = readOrientation()
        withContext(Dispatchers.Main) {
            PhotoDetailRenderer(fragment).run()
        }
    }

    private fun readOrientation(): Int {
        var exifDataStream: InputStream? = null
        var currentOrientation: Int? = -1

        return try {
            val path = fragment.mediaPath
            // Paths with this prefix are parsed as URIs and opened through the content resolver.
            // Other paths are read by ExifInterface straight from the file.
            if (path.startsWith(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))) {
                exifDataStream = fragment.requireContext().contentResolver.openInputStream(Uri.parse(path))
                currentOrientation = parseOrientation(exifDataStream) ?: -1
            } else {
                currentOrientation = ExifInterface(path).getAttributeInt(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), -1)
            }
            // A second read from a stream opened by URI happens when the first read gave -1 or the
            // FileAccessHelper check passes. The earlier stream is closed first so only one stays
            // open.
            if (currentOrientation == -1 || FileAccessHelper.canAccess(fragment.requireContext(), fragment.mediaPath)) {
                val uri = if (path.startsWith(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))) {
                    Uri.parse(path)
                } else {
                    Uri.fromFile(File(path))
                }
                exifDataStream?.close()
                exifDataStream = fragment.requireContext().contentResolver.openInputStream(uri)
                currentOrientation = parseOrientation(exifDataStream)
            }
            currentOrientation ?: -1
        } catch (ignore: Exception) {
            currentOrientation ?: -1
        } catch (ignore: OutOfMemoryError) {
            currentOrientation ?: -1
        } finally {
            exifDataStream?.close()
        }
    }

    /**
     * Returns null for a null stream; otherwise returns the orientation tag, or -1 when the tag is
     * missing.
     */
    private fun parseOrientation(exifDataStream: InputStream?): Int? {
        val exifInterface = ExifInterface(exifDataStream ?: return null)
        return exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1)
    }
}
