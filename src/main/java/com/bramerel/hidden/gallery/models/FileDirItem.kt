package com.bramerel.hidden.gallery.models

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Point
import android.media.MediaMetadataRetriever
import android.text.format.DateUtils
import java.io.File
import java.net.URLConnection

// A file or folder on the device, as the copy, move, delete and details code handles it.
class FileDirItem(
    val path: String,
    val name: String = "",
    val isDirectory: Boolean = false,
    val children: Int = 0,
    val size: Long = 0L,
    val modified: Long = 0L,
    val id: Long = 0L
) {
    val parentPath: String
        get() = path.substringBeforeLast('/', "")

    // The size on disk; a folder's is the sum of its files (hidden ones only if asked).
    fun getProperSize(context: Context, countHidden: Boolean): Long {
        return sizeOf(File(path), countHidden)
    }

    private fun sizeOf(file: File, countHidden: Boolean): Long {
        if (!file.isDirectory) return file.length()
        var total = 0L
        file.listFiles()?.forEach {
            if (countHidden || !it.name.startsWith(".")) total += sizeOf(it, countHidden)
        }
        return total
    }

    // The number of files; a folder's counts the files in it and its subfolders (hidden ones only if asked).
    fun getProperFileCount(context: Context, countHidden: Boolean): Int {
        return countOf(File(path), countHidden)
    }

    private fun countOf(file: File, countHidden: Boolean): Int {
        if (!file.isDirectory) return 1
        var total = 0
        file.listFiles()?.forEach {
            if (countHidden || !it.name.startsWith(".")) total += countOf(it, countHidden)
        }
        return total
    }

    fun getLastModified(context: Context): Long {
        val lastModified = File(path).lastModified()
        return if (lastModified > 0L) lastModified else modified
    }

    // Width and height of an image or video, or null if unknown.
    fun getResolution(context: Context): Point? {
        val mime = URLConnection.guessContentTypeFromName(path) ?: return null
        if (mime.startsWith("image/")) {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, options)
            return if (options.outWidth > 0 && options.outHeight > 0) Point(options.outWidth, options.outHeight) else null
        }
        if (mime.startsWith("video/")) {
            return retrieve { retriever ->
                val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull()
                val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull()
                if (width != null && height != null) Point(width, height) else null
            }
        }
        return null
    }

    // A video's length as text (m:ss or h:mm:ss), or null if unknown.
    fun getDuration(context: Context): String? {
        return retrieve { retriever ->
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                ?.let { DateUtils.formatElapsedTime(it / 1000) }
        }
    }

    private fun <T> retrieve(block: (MediaMetadataRetriever) -> T?): T? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            block(retriever)
        } catch (e: Exception) {
            null
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
            }
        }
    }
}
