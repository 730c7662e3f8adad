package pool

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.bramerel.hidden.gallery.models.CleanUpDetailData
import com.bramerel.hidden.gallery.opencv.OpenCVMgr
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The similar-photo rule of the clean-up scan: the hash (OpenCVMgr's stand-in) and the distance test on it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SimilarityCheckerTest {

    private fun picture(split: Float, brightness: Int = 0): Bitmap {
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(20 + brightness, 20 + brightness, 20 + brightness))
        val paint = Paint().apply { color = Color.rgb(230, 230 - brightness, 230) }
        canvas.drawRect(0f, 0f, 400f * split, 300f, paint)
        return bitmap
    }

    private fun data(bitmap: Bitmap) = CleanUpDetailData("p.jpg", "/p.jpg", 1L, 1L, OpenCVMgr.bitmapToHash(bitmap))

    @Test
    fun theSamePictureSlightlyChangedIsSimilar() {
        val a = data(picture(0.5f))
        val b = data(picture(0.5f, brightness = 10))
        assertEquals(16, a.extra.length)
        assertTrue(SimilarityChecker.isSimilar(a, b))
    }

    @Test
    fun anotherPictureIsNot() {
        assertFalse(SimilarityChecker.isSimilar(data(picture(0.2f)), data(picture(0.8f))))
    }

    @Test
    fun aMissingHashMatchesNothing() {
        val a = data(picture(0.5f))
        assertFalse(SimilarityChecker.isSimilar(a, a.copy(extra = "")))
    }
}
