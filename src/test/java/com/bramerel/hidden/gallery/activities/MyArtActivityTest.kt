/*
 * Robolectric tests for MyArtActivity: saved slideshows are written into PreferenceStore as Gson
 * JSON, and the screen is then opened on its Slides page so that long-press, select-all and delete
 * can be driven through its bindings. After each action, idle() runs the queued main-looper work
 * so the asserts see its result. The shared controller field is set only by openSlides. The last
 * test instead expects the whole setup to throw.
 */
package com.bramerel.hidden.gallery.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import app.analytics.PreferenceStore
import app.util2.FileAccessHelper
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.fragment.MyWorkSlidesFragment
import com.bramerel.hidden.gallery.slideshow.adapter.MySlidesInHomeAdapter
import com.bramerel.hidden.gallery.slideshow.models.MusicReturnData
import com.bramerel.hidden.gallery.slideshow.models.SlidesData
import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel
import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/** Job 15, My artwork, opened as the settings row opens it: slides list, select and delete; the Photos tab's stop. */
@RunWith(RobolectricTestRunner::class)
class MyArtActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Set only by openSlides; selectAllAndNoneRedrawEverySlide uses it to pause, stop and destroy
     * the screen.
     */
    private lateinit var controller: ActivityController<MyArtActivity>
    /**
     * Builds the controller with a plain explicit intent and no extras, so each caller chooses how
     * far the lifecycle runs.
     */
    private fun open() = Robolectric.buildActivity(MyArtActivity::class.java, Intent(context, MyArtActivity::class.java))

    /** Saved as the slideshow editor saves them (SlideShowCallback), then the screen on its Slides page. */
    private fun openSlides(vararg ids: Long): MyArtActivity {
        for (id in ids) {
            // Only the id and the title vary between slides; every other field is fixed, including
            // the timestamp 1_700_000_000_000.
            val slide = SlidesData(id, arrayListOf(), "Slides $id", 1L, 5000, "", arrayListOf(), MusicReturnData(), arrayListOf(), 1_700_000_000_000L)
            // The key is formatCounter(id), so the delete test can later check that exactly this
            // key is gone.
            PreferenceStore.prefs.putString(PreferenceStore.formatCounter(id), Gson().toJson(slide))
        }
        // On the Slides page before the first frame: the Photos page stops the screen (test below)
        controller = open().create().start().postCreate(null).resume()
        // Index 1 is the page slidesPage casts to MyWorkSlidesFragment; false switches without the
        // paging animation.
        controller.get().binding.viewPager.setCurrentItem(1, false)
        controller.visible()
        idle()
        return controller.get()
    }

    /**
     * If the pager's fragment order changes, this cast throws ClassCastException.
     */
    private fun slidesPage(activity: MyArtActivity) = activity.pagerAdapter.fragments[1] as MyWorkSlidesFragment

    @Test
    fun savedSlideshowShowsAndDeleteRemovesIt() {
        val activity = openSlides(7L)
        val fragment = slidesPage(activity)
        // filterIsInstance is needed because the adapter's list holds more than SlidesData; with
        // one slide, its id list is [7].
        assertEquals(listOf(7L), fragment.adapter.items.filterIsInstance<SlidesData>().map { it.id })

        fragment.binding.slidesGrid.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        idle()
        assertEquals(activity.getString(R.string.s_selected, "1"), activity.binding.toolbar.title.toString())
        activity.binding.deleteButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok).performClick()
        idle()

        // The total is 0, not just zero slides, so the non-slide entry is removed along with the
        // last slide.
        assertEquals(0, fragment.adapter.items.size)
        assertEquals(View.VISIBLE, fragment.binding.emptyListLayout.visibility)
        assertFalse(PreferenceStore.prefs.allKeys().contains(PreferenceStore.formatCounter(7L)))
    }

    @Test
    fun selectAllAndNoneRedrawEverySlide() {
        val activity = openSlides(7L, 8L)
        val grid = slidesPage(activity).binding.slidesGrid
        // Only bound SlidesHomeSlideHolder rows are kept: other view types, and positions without
        // a holder, map to null and are dropped.
        fun checks() = (0 until grid.adapter!!.itemCount).mapNotNull { grid.findViewHolderForAdapterPosition(it) as? MySlidesInHomeAdapter.SlidesHomeSlideHolder }.map { it.itemView.isSelected }
        activity.binding.selectAllButton.performClick()
        idle()
        assertEquals(listOf(true, true), checks())
        activity.binding.selectAllButton.performClick()
        idle()
        assertEquals(listOf(false, false), checks())
        // Leaving the screen drops the selection it kept
        activity.binding.selectAllButton.performClick()
        idle()
        controller.pause().stop().destroy()
        // selectedSlidesFlow lives on SelectionViewModel rather than on the activity, so it
        // outlasts the screen; an empty value shows that destroy reset it.
        assertTrue(SelectionViewModel.selectedSlidesFlow.value.isEmpty())
    }

    @Test
    fun photosTabStopsOnTheHiddenSelection() {
        ShadowEnvironment.addExternalDir("emulated")
        // A picture the editor saved; the list's MediaStore query never reads it
        File(FileAccessHelper.getFolderPath(context), "edit.jpg").writeBytes(byteArrayOf(1))
        // Hidden selection (""), yet two arguments (the folder): SQLite refuses them
        val error = assertThrows(IllegalArgumentException::class.java) { open().setup() }
        assertTrue(error.message!!.startsWith("Cannot bind argument"))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
