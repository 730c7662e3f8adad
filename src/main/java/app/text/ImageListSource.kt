package app.text

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import com.bramerel.hidden.gallery.models.MediaChooseData
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Rx sources, picked by kind. Kind 0: the strip of slide pictures drawn behind a text's time range, as wide as
 * the range bar (the view less its two 14 dp handles) and 56 dp high, one equal cell per picture.
 */
class ImageListSource(private val view: View, private val images: List<MediaChooseData>, private val kind: Int) :
    ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val density = Utils.density()
        val width = (view.width - 28 * density).toInt()
        val height = (56 * density).toInt()
        if (width > 0 && images.isNotEmpty()) {
            val strip = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(strip)
            val cell = width.toFloat() / images.size
            images.forEachIndexed { i, image ->
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(image.path, options)
                var sample = 1
                while (options.outHeight / (sample * 2) >= height) sample *= 2
                val bitmap = BitmapFactory.decodeFile(image.path, BitmapFactory.Options().apply { inSampleSize = sample })
                if (bitmap != null) {
                    // centre crop to the cell's shape
                    val cellWidth = cell.toInt().coerceAtLeast(1)
                    val srcW = minOf(bitmap.width, bitmap.height * cellWidth / height)
                    val srcH = minOf(bitmap.height, bitmap.width * height / cellWidth)
                    val left = (bitmap.width - srcW) / 2
                    val top = (bitmap.height - srcH) / 2
                    val dst = Rect((i * cell).toInt(), 0, ((i + 1) * cell).toInt(), height)
                    canvas.drawBitmap(bitmap, Rect(left, top, left + srcW, top + srcH), dst, null)
                    bitmap.recycle()
                }
            }
            emitter.onNext(strip)
        }
        emitter.onComplete()
    }
}
