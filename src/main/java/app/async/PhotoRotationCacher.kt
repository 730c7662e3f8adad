package app.async

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import app.io.ExifTag
import app.io.ImageHeaderParser
import app.io.LongPair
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

        val imageHeaderParser = ImageHeaderParser()
        imageHeaderParser.parse(inputStreamRef.element)
        val tag: Int =
            ImageHeaderParser.ORIENTATION_TAG
        val entry: Int =
            imageHeaderParser.getTagMap()[tag]
        var imageType: ExifTag? =
            imageHeaderParser.getTypeForTag(
                tag,
                if (entry != 0) {
                    tag ushr 16
                } else -1
            )
        val orientation = imageType?.orientation ?: -1
        val uriInputStream1: InputStream? = fragment.requireContext()
            .contentResolver.openInputStream(Uri.parse(fragment.originalPath))
        inputStreamRef.element = uriInputStream1
        var bitmap = BitmapFactory.decodeStream(uriInputStream1)!!
        val degrees = PhotoDetailFragment.getRotationDegrees(orientation)

        if (degrees != 0f) {
            val matrix = Matrix()
            matrix.setRotate(degrees)
            bitmap = Bitmap.createBitmap(
                bitmap,
                0, 0, bitmap.width, bitmap.height, matrix, true
            )
        }

        // Set the orientation tag to normal (1)
        val value: Any = 1
        imageType = imageHeaderParser.getTypeForTag(
            tag,
            if (imageHeaderParser.getTagMap()[tag] != 0) {
                tag ushr 16
            } else {
                -1
            }
        )
        if (imageType != null) {
            if (value is Short) {
                imageType.setIntArray(intArrayOf(value.toInt() and 0xFFFF))
            } else if (value is String) {
                imageType.setString(value)
            } else if (value is IntArray) {
                imageType.setIntArray(value)
            } else if (value is LongArray) {
                imageType.setLongArray(value)
            } else if (value is LongPair) {
                imageType.setRationalArray(arrayOf(value))
            } else if (value is Array<*> && value.isArrayOf<LongPair>()) {
                @Suppress("UNCHECKED_CAST")
                imageType.setRationalArray(value as Array<LongPair>)
            } else if (value is ByteArray) {
                imageType.setByteArray(value)
            } else {
                imageType.setIntArray(intArrayOf(value as Int))
            }
        }

        imageHeaderParser.reader.stream = null

        val file: File = File(fragment.requireContext().externalCacheDir, Uri.parse(fragment.originalPath).lastPathSegment)
// Save the bitmap to the new file
        val out = FileOutputStream(file)
        outputStreamRef.element = out
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)

        fragment.mediaData.path = file.absolutePath
    }
