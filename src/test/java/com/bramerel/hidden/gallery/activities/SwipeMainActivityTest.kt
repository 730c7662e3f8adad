package com.bramerel.hidden.gallery.activities

import android.content.Intent
import android.os.Looper
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.viewmodel.SelectionManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 18, as the clean-up screen's swipe card opens it. The photo queue comes from MediaStore, whose column names
 * are hidden, so the queue is put in SelectionManager as the startup would; "delete" moves the shown photo to the
 * delete list (its count shows) and the trash button opens that list.
 */
@RunWith(RobolectricTestRunner::class)
class SwipeMainActivityTest {
    private fun photo(name: String) = MediaData(name, "/sdcard/$name", "/sdcard", 1L, 2L, 3L, "image/jpeg", 0, false, 0L)

    @Test
    fun deleteMovesThePhotoToTheTrashList() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SwipeMainActivity::class.java, Intent(context, SwipeMainActivity::class.java)).setup().get()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        SelectionManager.pinnedFlow.tryEmit(arrayListOf(photo("a.jpg"), photo("b.jpg")))
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

        activity.binding.deleteButton.performClick()
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(listOf("a.jpg"), SelectionManager.selectedReadOnly.replayCache.first().map { it.name })
        assertEquals("1", activity.binding.swipeGuideDeleteCount.text.toString())

        shadowOf(activity).clearNextStartedActivities()
        activity.binding.openTrashButton.performClick()
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(DeleteTrashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
