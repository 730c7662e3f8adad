package com.bramerel.hidden.gallery.slideshow.ui.pick_media

import android.content.Intent
import android.os.Looper
import app.media.model.MediaEntry
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.models.MediaData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 16, first step: the slideshow picker opened as the edit screen opens it takes at most 30 pictures; each one
 * taken joins the strip of picked pictures and the "Make (n)" button counts them.
 * (Parked until the picker is in the build: it waits on the shared dispatchers and the media loader.)
 */
@RunWith(RobolectricTestRunner::class)
class PickMediaActivityTest {

    @Test
    fun pickerTakesAtMostThirtyPictures() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(PickMediaActivity::class.java, Intent(app, PickMediaActivity::class.java))
            .setup().get()
        // What a tap on a picture of the grid calls (MediaSelectAdapter's click, ClickDispatcher kind 5)
        val grid = activity.selectAdapter.listener!!
        for (i in 1..31) {
            grid.onMediaSelected(MediaEntry(MediaData().apply { path = "/storage/emulated/0/DCIM/p$i.jpg" }))
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(30, activity.viewModel.selectedMedia.size)
        assertEquals(30, activity.chooseAdapter.items.size)
        assertEquals("/storage/emulated/0/DCIM/p30.jpg", activity.chooseAdapter.items.last().path)
        assertEquals(activity.getString(R.string.make_num, "30"), activity.binding.makeButton.text.toString())
    }
}
