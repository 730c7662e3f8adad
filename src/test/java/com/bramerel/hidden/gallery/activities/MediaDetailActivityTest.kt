package com.bramerel.hidden.gallery.activities

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.room.Room
import androidx.work.import__2
import app.coroutines.DialogResultCoroutine
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.databases.GalleryDatabase
import com.bramerel.hidden.gallery.databases.GalleryDatabaseHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Job 6 (view media full screen), job 8 (favourite) and the rules of the detail screen, through the screen as
 * the folder screen opens it (its grid cell: the item's path, then the folder's path, both under hidden keys).
 *
 * The pages themselves cannot be shown: the pager hands each page its item and its "show controls" flag under two
 * hidden argument keys, both "", so the flag overwrites the item and the page fails (recorded, see
 * pagesFailOnTheirHiddenArgumentKeys). The screen is therefore driven without drawing its window (no layout, so
 * no page is built): loading, paging, the menu and the actions all run as on a device.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
class MediaDetailActivityTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private lateinit var folder: File
    private lateinit var files: List<File>

    @Before
    fun photos() {
        // The primary volume, as on a device (the storage access checks look at it)
        ShadowEnvironment.addExternalDir("emulated")
        folder = tmp.newFolder("Camera")
        // Three photos, the newest first in the pager
        files = (1..3).map { i ->
            File(folder, "IMG_$i.png").also { f ->
                f.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
                f.setLastModified(1_700_000_000_000L + i * 1000L)
            }
        }
    }

    // The intent of the folder screen's grid cell (ClickDispatcher, folder item branch)
    private fun folderCellIntent(path: String) = Intent(RuntimeEnvironment.getApplication(), MediaDetailActivity::class.java).apply {
        putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), path)
        putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), folder.path)
    }

    private fun open(path: String): ActivityController<MediaDetailActivity> {
        val controller = Robolectric.buildActivity(MediaDetailActivity::class.java, folderCellIntent(path))
            .create().start().postCreate(null).resume()
        waitFor { controller.get().mediaList.isNotEmpty() }
        return controller
    }

    // Runs the main looper until [done] (the screen loads its items off the main thread)
    private fun waitFor(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun job6_opensTheFolderFullScreenAndSwipesToTheNextItem() {
        val activity = open(files[2].path).get()

        assertEquals(files.reversed().map { it.path }, activity.mediaList.map { it.path })
        assertEquals(0, activity.binding.mediaDetailViewPager.currentItem)
        assertEquals("IMG_3.png", activity.binding.mediaDataViewerToolbar.title)

        // A swipe to the left ends on the next page
        val pager = activity.binding.mediaDetailViewPager
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, activity.currentIndex)
        assertEquals(files[1].path, activity.currentPath)
        assertEquals("IMG_2.png", activity.binding.mediaDataViewerToolbar.title)
    }

    @Test
    fun job8_favouriteIsStoredInTheDatabase() {
        // As the app builds its database (no main-thread queries); its file name is hidden, so it lives in memory
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GalleryDatabase::class.java).build()
        GalleryDatabase.instance = db
        MediaUtils.lastToastTime = 0
        val activity = open(files[2].path).get()
        val toolbar = activity.binding.mediaDataViewerToolbar

        toolbar.menu.performIdentifierAction(R.id.menu_favorite, 0)
        waitFor { ShadowToast.shownToastCount() > 0 }

        assertEquals(activity.getString(R.string.added_to_favorites), ShadowToast.getTextOfLatestToast())
        assertTrue(toolbar.menu.findItem(R.id.menu_favorite).isChecked)
        assertTrue(runBlocking(Dispatchers.IO) { db.getPhotoDao().exists(files[2].path) })
        GalleryDatabaseHolder.closeDatabase()
    }

    @Test
    fun pagesFailOnTheirHiddenArgumentKeys() {
        val controller = open(files[2].path)
        // Drawing the window builds the first page, which reads a Boolean where its item should be
        val error = assertThrows(ClassCastException::class.java) {
            controller.visible()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(error.message!!.contains("java.lang.Boolean"))
    }

    @Test
    fun deletingForGoodRemovesTheFileAndShowsTheNextItem() {
        // The system's media index, which drops the deleted file's entry
        Robolectric.setupContentProvider(MediaIndex::class.java, MediaStore.AUTHORITY)
        val activity = open(files[2].path).get()

        // The delete dialog's other button (not "move to the recycle bin")
        runBlocking { DialogResultCoroutine(DialogClickEnum.CANCEL, activity, false).handleResult() }
        waitFor { activity.mediaList.size == 2 }

        assertFalse(files[2].exists())
        assertEquals(listOf(files[1].path, files[0].path), activity.mediaList.map { it.path })
        assertEquals(files[1].path, activity.currentPath)
        assertEquals("IMG_2.png", activity.binding.mediaDataViewerToolbar.title)
    }

    open class MediaIndex : ContentProvider() {
        override fun onCreate() = true
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 1
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    @Test
    fun itemsFromTheVaultOrTheRecycleBinOfferRecoverInsteadOfEditing() {
        // Opened with one of the app's places as its source instead of a folder (these names are hidden: "")
        val intent = Intent(RuntimeEnvironment.getApplication(), MediaDetailActivity::class.java).apply {
            putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), files[0].path)
            putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), import__2.catch__3(byteArrayOf(), byteArrayOf()))
        }
        val activity = Robolectric.buildActivity(MediaDetailActivity::class.java, intent).create().start().resume().get()
        val actions = activity.binding.bottomActions

        assertTrue(activity.inVault)
        assertEquals(View.VISIBLE, actions.folderMediaRecover.visibility)
        assertEquals(View.GONE, actions.folderMediaEdit.visibility)
        assertEquals(View.GONE, actions.folderMediaShare.visibility)
        // The path under its hidden key was overwritten by the source: nothing to show, the screen closes
        waitFor { activity.isFinishing }
    }

    @Test
    fun theGuideShowsOnTheFirstOpenOnly() {
        val first = open(files[2].path).get()
        val started = shadowOf(first).nextStartedActivity
        assertNotNull(started)
        assertEquals(MediaDetailGuideActivity::class.java.name, started.component!!.className)

        val second = open(files[2].path).get()
        val next = shadowOf(second).nextStartedActivity
        assertTrue(next == null || next.component!!.className != MediaDetailGuideActivity::class.java.name)
    }
}
