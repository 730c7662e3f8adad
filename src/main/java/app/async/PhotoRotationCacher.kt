package app.async

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.bramerel.hidden.gallery.fragment.PhotoDetailFragment
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.jvm.internal.Ref

    // Rotate the photo by its EXIF orientation and cache it as a JPEG in the external cache dir
    // Call this in a coroutine; the opened streams are handed back through the refs
    suspend fun cachePhotoRotation(
        inputStreamRef: Ref.ObjectRef<InputStream?>,
        fragment: PhotoDetailFragment,
        outputStreamRef: Ref.ObjectRef<FileOutputStream?>
    ) {
        val uriInputStream: InputStream? = fragment.requireContext().contentResolver.openInputStream(Uri.parse(fragment.originalPath))
        inputStreamRef.element = uriInputStream

        val imageHeaderParser = ExifInterface(inputStreamRef.element!!)
        val tag = ExifInterface.TAG_ORIENTATION
        val orientation = imageHeaderParser.getAttributeInt(tag, -1)
        val uriInputStream1: InputStream? = fragment.requireContext()
            .contentResolver.openInputStream(Uri.parse(fragment.originalPath))
        inputStreamRef.element = uriInputStream1
        var bitmap = BitmapFactory.decodeStream(uriInputStream1)!!
        val degrees = PhotoDetailFragment.getRotationDegrees(orientation)

        if (degrees != 0) {
            val matrix = Matrix()
            matrix.setRotate(degrees.toFloat())
            bitmap = Bitmap.createBitmap(
                bitmap,
                0, 0, bitmap.width, bitmap.height, matrix, true
            )
        }

        // Set the orientation tag to normal (1)
        imageHeaderParser.setAttribute(tag, ExifInterface.ORIENTATION_NORMAL.toString())

        val file: File = File(fragment.requireContext().externalCacheDir, Uri.parse(fragment.originalPath).lastPathSegment)
// Save the bitmap to the new file
        val out = FileOutputStream(file)
        outputStreamRef.element = out
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)

        fragment.mediaData.path = file.absolutePath
    }
