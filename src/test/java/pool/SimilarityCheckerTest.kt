/*
 * Draws 400 x 300 pictures of a light band on a dark ground and hashes them with
 * OpenCVMgr.bitmapToHash into CleanUpDetailData. Pictures with the same band but a 10-step
 * brightness shift must match. Bands of 20 and 80 percent must not, and an empty hash matches
 * nothing. The grouping test hands SimilarImageGrouper a matching pair with a different picture
 * between them. It expects all three listed once and the pair to share a groupId.
 */
package pool

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.room.Room
import app.analytics.SimilarImageGrouper
import com.bramerel.hidden.gallery.databases.GalleryDatabase
import com.bramerel.hidden.gallery.databases.GalleryDatabaseHolder
import com.bramerel.hidden.gallery.models.CleanUpDetailData
import com.bramerel.hidden.gallery.opencv.OpenCVMgr
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The similar-photo rule of the clean-up scan: the hash (OpenCVMgr's stand-in), the distance test on it, the grouping. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SimilarityCheckerTest {

    private fun picture(split: Float, brightness: Int = 0): Bitmap {
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The ground is grey 20 + brightness, and the band's green drops by the same amount:
        // brightness 10 gives ground 30 and band (230, 220, 230).
        canvas.drawColor(Color.rgb(20 + brightness, 20 + brightness, 20 + brightness))
        val paint = Paint().apply { color = Color.rgb(230, 230 - brightness, 230) }
        // The band covers the left share split of the width: 0.5 fills x from 0 to 200.
        canvas.drawRect(0f, 0f, 400f * split, 300f, paint)
        return bitmap
    }

    private fun data(bitmap: Bitmap) = CleanUpDetailData("p.jpg", "/p.jpg", 1L, 1L, OpenCVMgr.bitmapToHash(bitmap))

    @Test
    fun theSamePictureSlightlyChangedIsSimilar() {
        val a = data(picture(0.5f))
        val b = data(picture(0.5f, brightness = 10))
        // Hashes come out 16 characters long.
        assertEquals(16, a.extra.length)
        assertTrue(SimilarityChecker.isSimilar(a, b))
    }

    @Test
    fun anotherPictureIsNot() {
        assertFalse(SimilarityChecker.isSimilar(data(picture(0.2f)), data(picture(0.8f))))
    }

    @Test
    fun aPictureMatchedAfterItWaitedIsListedOnceInItsGroup() {
        // Sets an in-memory Room database as GalleryDatabase.instance for the grouping run; the
        // last line closes it.
        GalleryDatabase.instance = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GalleryDatabase::class.java).build()
        val a = data(picture(0.5f)).copy(id = 1L)
        val other = data(picture(0.1f)).copy(id = 2L)
        val b = data(picture(0.5f, brightness = 10)).copy(id = 3L)
        // As the clean-up screen starts a scan
        SimilarImageGrouper.run { groupsById.clear(); similarImages.clear(); pendingItems.clear() }
        // b is handed in last, after other has failed to match a.
        runBlocking(Dispatchers.IO) { SimilarImageGrouper.groupSimilarImages(CopyOnWriteArrayList(listOf(a, other, b))) }
        val listed = SimilarImageGrouper.similarImages
        assertEquals(listOf(1L, 2L, 3L), listed.map { it.mediaStoreId }.sorted())
        // b and a share a groupId, and other's entry does not split them.
        assertEquals(listed.single { it.mediaStoreId == 3L }.groupId, listed.single { it.mediaStoreId == 1L }.groupId)
        GalleryDatabaseHolder.closeDatabase()
    }

    @Test
    fun aMissingHashMatchesNothing() {
        val a = data(picture(0.5f))
        // The same picture with its hash emptied must not match itself.
        assertFalse(SimilarityChecker.isSimilar(a, a.copy(extra = "")))
    }
}
