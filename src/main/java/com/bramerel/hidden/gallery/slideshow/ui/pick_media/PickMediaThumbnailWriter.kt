/*
 * Builds a square JPEG for each item in the choose adapter, then passes the list on. Each output
 * path is the imagePath folder for startTime plus the item's path, and a file already there is
 * reused. Otherwise the source is decoded, turned upright from EXIF, and drawn centred over a
 * blurred enlargement of itself on black.
 */
package com.bramerel.hidden.gallery.slideshow.ui.pick_media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.media.ExifInterface
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.recyclerview.widget.for__2
import androidx.work.import__2
import com.bramerel.hidden.gallery.models.MediaChooseData
import ContextHolder.AppContextHolder
import imaging.rotate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import kotlin.math.max
import kotlin.math.min

class PickMediaThumbnailWriter(
    private val activity: PickMediaActivity
) {
    suspend fun writeThumbnails() {
        val finalList = ArrayList<MediaChooseData>()

        val imagePath =
            for__2.class__3(
                byteArrayOf(),
                byteArrayOf(),
                StringBuilder().append(activity.filesDir.absolutePath).append('/').append(activity.startTime)
            )

        // Every item becomes a MediaChooseData with the output path and its own transition,
        // whether or not a file was written.
        val prepared = activity.chooseAdapter.items.toList().map { item ->

            val path = for__2.const__2(imagePath)
                .append(item.path)
                .toString()

            if (!File(path).exists()) {

                val rawPath = item.path

                // Any failure here, including a null decode caught through !!, yields a black 1080
                // by 1080 square instead.
                val original: Bitmap = try {
                    val bmp = BitmapFactory.decodeFile(File(rawPath).absolutePath)!!
                    val exif = ExifInterface(rawPath)

                    when (exif.getAttributeInt(import__2.catch__3(byteArrayOf(), byteArrayOf()), ExifInterface.ORIENTATION_NORMAL)) {
                        ExifInterface.ORIENTATION_ROTATE_90 ->
                            bmp.rotate(90f)
                        ExifInterface.ORIENTATION_ROTATE_180 ->
                            bmp.rotate(180f)
                        ExifInterface.ORIENTATION_ROTATE_270 ->
                            bmp.rotate(270f)
                        else -> bmp
                    }
                } catch (e: Exception) {
                    Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888).apply {
                        for (x in 0 until width)
                            for (y in 0 until height)
                                setPixel(x, y, Color.BLACK)
                    }
                }

                // This is the side of the square. It is the larger dimension when both are under
                // 1080, so 800 by 600 gives 800, while 2000 by 1000 gives 1080.
                val size = if (original.width < 1080 && original.height < 1080)
                    max(original.width, original.height)
                else 1080

                // Cover scale, overshooting the square by 100 on the shorter side. For 2000 by
                // 1000 it is max(0.59, 1.18) = 1.18, giving 2360 by 1180.
                val scale = max(
                    (size + 100f) / original.width,
                    (size + 100f) / original.height
                )

                val scaled: Bitmap = Bitmap.createScaledBitmap(
                    original,
                    (original.width * scale).toInt(),
                    (original.height * scale).toInt(),
                    true
                )

                // Blurred, enlarged copy that fills the square behind the image
                val blurredBg: Bitmap? = if (scaled == null) null else {
                    // Blurs with radius 25, then destroys the RenderScript context once the output
                    // has been copied.
                    val script = RenderScript.create(AppContextHolder.getAppContext())
                    val input = Allocation.createFromBitmap(script, scaled)
                    val blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script))
                    blur.setRadius(25f)
                    blur.setInput(input)
                    val output = Bitmap.createBitmap(scaled.width, scaled.height, Bitmap.Config.ARGB_8888)
                    val outAllocation = Allocation.createTyped(script, input.type)
                    blur.forEach(outAllocation)
                    outAllocation.copyTo(output)
                    script.destroy()
                    output
                }

                // Contain scale. For 2000 by 1000 at size 1080 it is min(0.54, 1.08) = 0.54,
                // giving 1080 by 540. An 800 by 600 image at size 800 keeps s = 1.
                val fitted =
                    if (original.width < size && original.height < size) original
                    else {
                        val s = min(
                            size / original.width.toFloat(),
                            size / original.height.toFloat()
                        )
                        Bitmap.createScaledBitmap(
                            original,
                            (original.width * s).toInt(),
                            (original.height * s).toInt(),
                            true
                        )
                    }

                val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(result)

                canvas.drawARGB(255, 0, 0, 0)

                blurredBg?.let {
                    // Negative offsets crop the oversized blur evenly, so 2360 by 1180 sits at
                    // (-640, -50). The fitted image, drawn last, lands at (0, 270).
                    canvas.drawBitmap(
                        it,
                        (size - it.width) / 2f,
                        (size - it.height) / 2f,
                        null
                    )
                }

                canvas.drawBitmap(
                    fitted,
                    (size - fitted.width) / 2f,
                    (size - fitted.height) / 2f,
                    null
                )

                val file = File(path)
                // An IOException while creating folders or the file is ignored, and the write is
                // still tried.
                if (!file.exists()) {
                    try {
                        val parentFile = file.parentFile
                        if (!parentFile.exists()) {
                            parentFile.mkdirs()
                        }
                        file.createNewFile()
                    } catch (e: IOException) { }
                }

                // Writes at JPEG quality 100. Errors are ignored, and the item keeps its path.
                try {
                    file.outputStream().use {
                        result.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    }
                } catch (e: Exception) { }

                file.absolutePath
            }

            MediaChooseData(path, item.transition)
        }

        finalList += prepared

        // Only the hand-off to FinishWithSelectionLambda runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            FinishWithSelectionLambda(activity, finalList).run()
        }
    }
}
