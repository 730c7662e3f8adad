package com.bramerel.hidden.gallery.activities

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.room.Room
import androidx.work.import__2
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.databases.GalleryDatabase
import com.bramerel.hidden.gallery.databases.GalleryDatabaseHolder
import com.bramerel.hidden.gallery.models.CleanUpDetailData
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Job 17, the detail screen as CleanUpMainClickListener opens it (its type extra is hidden, so it lists the files
 * of the screenshot folders, all hidden names, i.e. external storage itself, once per name). Delete with nothing
 * selected only tells so; Smart choice selects and deletes nothing; Delete with a selection asks, and OK deletes.
 */
@RunWith(RobolectricTestRunner::class)
class CleanUpDetailActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        GalleryDatabaseHolder.closeDatabase()
        MediaUtils.lastToastTime = 0
    }

    @Test
    fun deleteAsksFirstAndSmartChoiceOnlySelects() {
        GalleryDatabase.instance = Room.inMemoryDatabaseBuilder(app, GalleryDatabase::class.java).build()
        val shot = File(Environment.getExternalStorageDirectory().apply { mkdirs() }, "shot.png").apply { writeBytes(byteArrayOf(1)) }
        val hidden = import__2.catch__3(byteArrayOf(), byteArrayOf())
        val intent = Intent(app, CleanUpDetailActivity::class.java).putExtra(hidden, hidden)
        val activity = Robolectric.buildActivity(CleanUpDetailActivity::class.java, intent).setup().get()
        idle { activity.adapter.itemCount > 0 }

        MediaUtils.lastToastTime = 0
        activity.binding.deleteButton.performClick()
        assertEquals(1, ShadowToast.shownToastCount()) // nothing_item_selected
        activity.binding.smartChoiceButton.performClick()
        idle { activity.items.any { (it as? CleanUpDetailData)?.isSelected == true } }
        assertTrue(shot.exists())

        activity.binding.deleteButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok).performClick()
        idle { shadowOf(activity).peekNextStartedActivity() != null }
        assertFalse(shot.exists())
        assertEquals(CleanupFinishActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    // Runs the main looper until [done] (loading and deleting run off the main thread)
    private fun idle(done: () -> Boolean) {
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
    }
}
