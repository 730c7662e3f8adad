package app.editor.touch

import android.graphics.Bitmap
import android.graphics.Canvas
import B3.throw_
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileOutputStream
import java.io.IOException

/**
 * The save step of the photo editor (FrameworkHelper.compressBitmap): on the main thread the editor's frame,
 * with the selection hidden, is drawn into a bitmap, which is written to [path] in the encoder's format and
 * quality. Gives EmptyValue when written, NoValue when not.
 */
class PermissionCallback(
    val editor: throw_,
    val encoder: BitmapEncoder,
    val path: String,
    val completion: Any?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        editor.this__3.clearSelection()
        val frame = editor.do__3
        val bitmap = try {
            Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888)
        } catch (e: IllegalArgumentException) {
            return NoValue()
        }
        frame.draw(Canvas(bitmap))
        return withContext(Dispatchers.IO) {
            try {
                FileOutputStream(path).use { bitmap.compress(encoder.format, encoder.quality, it) }
                EmptyValue.INSTANCE
            } catch (e: IOException) {
                NoValue()
            }
        }
    }
}
