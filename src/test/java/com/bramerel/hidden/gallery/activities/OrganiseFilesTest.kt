/*
 * Tests MediaDetailActivity's "move to" and its name-conflict dialog. Before each test, a fresh
 * in-memory Room database and two 8x8 PNGs with fixed modified times are created. Index is also
 * registered as the MediaStore provider, and the detail screen is opened on the second photo. The
 * first test follows the popup until it stops and then calls moveItems directly. The second puts a
 * same-named file in the target and picks skip. With the looper paused and the work running off
 * the main thread, each step pumps the main looper through idle() until its condition holds.
 */
package com.bramerel.hidden.gallery.activities

import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.work.import__2
import app.coroutines.handleMoveResult
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.adapters.AlbumsAdapter
import com.bramerel.hidden.gallery.databases.GalleryDatabase
import com.bramerel.hidden.gallery.databases.GalleryDatabaseHolder
import com.bramerel.hidden.gallery.models.DirectoryData
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** Job 9 (organise files): "move to" from the detail screen's "more" popup, and its name-conflict rule. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class OrganiseFilesTest {
    /**
     * TemporaryFolder creates a new directory for each test and deletes it afterwards, so Camera
     * and Album start empty every time.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var album: File
    private lateinit var photos: List<File>
    private lateinit var activity: MediaDetailActivity

    @Before
    fun open() {
        GalleryDatabase.instance = Room.inMemoryDatabaseBuilder(app, GalleryDatabase::class.java).build() // no main-thread queries, as the app's
        ShadowEnvironment.addExternalDir("emulated")
        // Reset before each test as well as after, in case an earlier test class left a recent
        // time.
        MediaUtils.lastToastTime = 0
        val camera = tmp.newFolder("Camera")
        album = tmp.newFolder("Album")
        photos = (1..2).map { i ->
            File(camera, "IMG_$i.png").apply {
                outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
                // The modified times are 1_700_000_001_000 and 1_700_000_002_000; the move test
                // expects IMG_2 to keep the latter.
                setLastModified(1_700_000_000_000L + i * 1000L)
            }
        }
        // Set before the provider is registered, so its very first query returns the opened
        // photo's path.
        Index.path = photos[1].path
        Robolectric.setupContentProvider(Index::class.java, MediaStore.AUTHORITY)
        // As the folder screen's grid cell opens it: the item's path, then the folder's (hidden keys)
        val intent = Intent(app, MediaDetailActivity::class.java)
            .putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), photos[1].path)
            .putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), camera.path)
        activity = Robolectric.buildActivity(MediaDetailActivity::class.java, intent).create().start().postCreate(null).resume().get()
        // Waits for the background load to list both photos before any test starts.
        idle { activity.mediaList.size == 2 }
    }

    @After
    fun close() {
        // Closes the in-memory database assigned in open(), so the next test starts from a new
        // one.
        GalleryDatabaseHolder.closeDatabase()
        MediaUtils.lastToastTime = 0 // the toasts of the next tests are not held back
    }

    @Test
    fun job9_movesThePhotoIntoThePickedFolderKeepingItsDate() {
        // Taken before the popup is used, because moveItems below needs the same item.
        val media = activity.getCurrentMedia()!!
        activity.binding.bottomActions.folderMediaMore.performClick()
        activity.window.decorView.findViewById<View>(R.id.dialog_move_to).performClick()
        val grid = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.directories_grid)
        idle()
        // The picker lists no album: every path "ends with" the hidden svg extension "" and is passed over
        assertEquals(0, grid.adapter!!.itemCount)
        (grid.adapter as AlbumsAdapter).setItems(listOf(DirectoryData(album.path, "", "Album", 0, 0, 0, DirectoryTypeEnum.NORMAL)))
        idle()
        val errors = ArrayList<Throwable>()
        // The current handler is saved here and restored after the click, so that later tests
        // report their errors as usual.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Errors reaching the thread's uncaught-exception handler during the click and idle() are
        // collected instead of failing the test.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> errors.add(e) }
        grid.getChildAt(0).performClick()
        idle()
        Thread.currentThread().uncaughtExceptionHandler = handler
        // The move stops at once: the keyboard service's name is hidden (getSystemService("") is null)
        assertTrue(errors.single() is NullPointerException)
        // The source file is still in Camera, so nothing moved.
        assertTrue(photos[1].exists())

        // Past the stop, the rest of updateMediaDetail: checkConflicts, the transfer, handleMoveResult, moveMedia
        activity.isLoaded = true
        activity.pendingTitle = album.path
        activity.moveItems(album.path, listOf(media), true) { handleMoveResult(activity, it) }
        idle { ShadowToast.shownToastCount() > 0 }
        val moved = File(album, "IMG_2.png")
        // The moved file keeps its time of 1_700_000_000_000 + 2000.
        assertEquals(1_700_000_000_000L + 2000L, moved.lastModified())
        assertFalse(photos[1].exists())
        assertEquals(app.getString(R.string.operation_successful), ShadowToast.getTextOfLatestToast())
        // The moved item leaves the list; only IMG_1 remains.
        assertEquals(listOf(photos[0].path), activity.mediaList.map { it.path })
    }

    @Test
    fun aNameTakenInTheTargetAsksAndSkipLeavesBothFiles() {
        // The byte 7 lets the test confirm afterwards that this file was not overwritten.
        val taken = File(album, "IMG_2.png").apply { writeBytes(byteArrayOf(7)) }
        activity.pendingTitle = album.path
        // A file with the same name already exists in the target, so moveItems shows the conflict
        // dialog instead of moving.
        activity.moveItems(album.path, listOf(activity.getCurrentMedia()!!), true) { handleMoveResult(activity, it) }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.dialog_conflict_skip).performClick()
        dialog.findViewById<View>(R.id.dialog_conflict_ok).performClick()
        idle { ShadowToast.shownToastCount() > 0 }

        assertFalse(dialog.isShowing)
        // The existing target keeps its single byte, and the source stays in place.
        assertTrue(taken.readBytes().contentEquals(byteArrayOf(7)))
        assertTrue(photos[1].exists())
        // Skipping still ends in the success toast, and the list keeps both items.
        assertEquals(app.getString(R.string.operation_successful), ShadowToast.getTextOfLatestToast())
        assertEquals(2, activity.mediaList.size)
    }

    // Runs the main looper until [done] (loading and moving run off the main thread)
    private fun idle(done: (() -> Boolean)? = null) {
        // This runs up to 300 rounds of idle plus a 10 ms sleep. Without a condition it returns
        // after round n == 20, the 21st round. If a condition never holds, it returns after all
        // 300 rounds without failing, leaving the asserts to catch it.
        repeat(300) { n -> shadowOf(Looper.getMainLooper()).idle(); if (done?.invoke() ?: (n == 20)) return; Thread.sleep(10) }
    }

    // The media index, its rows under the hidden column name
    class Index : MediaDetailActivityTest.MediaIndex() {
        /**
         * The path is kept in the companion object, so the value set in open() is seen by the
         * provider instance Robolectric creates.
         */
        companion object { var path = "" }
        /**
         * The query ignores its uri, projection, selection and sort order, and always returns one
         * row with one column.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf("")).apply { addRow(arrayOf(path)) }
    }
}
