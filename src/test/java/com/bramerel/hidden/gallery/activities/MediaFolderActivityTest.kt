package com.bramerel.hidden.gallery.activities

import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.room.Room
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.databases.GalleryDatabase
import com.bramerel.hidden.gallery.databases.GalleryDatabaseHolder
import com.bramerel.hidden.gallery.models.MediaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 8 from the folder screen: "more" -> "add to favourite" stores the selection in the app's database
 * and leaves selection mode. */
@RunWith(RobolectricTestRunner::class)
class MediaFolderActivityTest {
    @After
    fun close() = GalleryDatabaseHolder.closeDatabase()

    @Test
    fun job8_addToFavouriteStoresTheSelectionAndLeavesSelectionMode() {
        // As the app builds its database (no main-thread queries); its file name is hidden, so it lives in memory
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GalleryDatabase::class.java).build()
        GalleryDatabase.instance = db
        val activity = Robolectric.buildActivity(MediaFolderActivity::class.java).setup().get()
        // The grid stays empty (hidden extension list, see README): what a long press does (select, show the bar)
        activity.getAdapter().toggleSelection(MediaData("a.jpg", "/x/a.jpg", "/x"))
        activity.setBottomBarsVisible(true)

        activity.getBinding().folderMediaMore.performClick()
        activity.window.decorView.findViewById<View>(R.id.add_to_favorite).performClick()

        repeat(200) { if (activity.getAdapter().hasSelection) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertTrue(runBlocking(Dispatchers.IO) { db.getPhotoDao().exists("/x/a.jpg") })
        // after the write, the screen has left selection mode
        assertTrue(activity.getAdapter().selectedItems.isEmpty())
        assertFalse(activity.getBinding().folderTabBottomActions.isVisible)
    }
}
