package com.bramerel.hidden.gallery.slideshow

import android.graphics.Bitmap
import app.slideshow.render.SlideshowRenderer
import app.slideshow.render.TransitionFrame
import app.slideshow.render.TransitionRenderer
import com.bramerel.hidden.gallery.models.MediaChooseData
import com.bramerel.hidden.gallery.slideshow.transition.GSCubeTransition
import com.bramerel.hidden.gallery.slideshow.transition.GSWipeLeftTransition
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The slide list and its timing; the pictures the player hands the transition renderer. */
@RunWith(RobolectricTestRunner::class)
class SlideshowRendererTest {

    @Test
    fun picturesBecomeSlidesThatLeadToTheNextOne() {
        val media = arrayListOf(
            MediaChooseData("/none/a.jpg", GSCubeTransition()),
            MediaChooseData("/none/b.jpg", GSWipeLeftTransition()),
            MediaChooseData("/none/c.jpg", GSCubeTransition())
        )
        val renderer = SlideshowRenderer(media)
        val slides = renderer.slides.slides
        assertEquals(listOf("/none/a.jpg", "/none/b.jpg", "/none/c.jpg"), slides.map { it.fromImagePath })
        assertEquals(listOf("/none/b.jpg", "/none/c.jpg", "/none/c.jpg"), slides.map { it.toImagePath })
        // A slide moves on with the transition of the picture that comes next.
        assertEquals(
            listOf(Utils.TransitionType.WIPE_LEFT, Utils.TransitionType.CUBE, Utils.TransitionType.CUBE),
            slides.map { it.transitionType }
        )
        // Each slide shows for its play time plus the transition.
        val slideLength = slides[0].transitionPlaytime + renderer.transitionDuration
        assertEquals(3 * slideLength, renderer.getTotalDuration())
        assertEquals(2 * slideLength, renderer.getSlideStartTime(2))
    }

    @Test
    fun aSlidesTransitionRunsFromThatSlidesOwnStart() {
        val media = arrayListOf(MediaChooseData("/none/a.jpg", GSCubeTransition()), MediaChooseData("/none/b.jpg", GSCubeTransition()))
        val renderer = SlideshowRenderer(media)
        val slides = renderer.slides.slides
        slides[0].transitionPlaytime = 3000
        slides[1].transitionPlaytime = 1000
        // Halfway through the second slide's transition
        val frame = renderer.getFrame(renderer.getSlideStartTime(1) + 1000 + renderer.transitionDuration / 2, false)
        assertEquals(1, renderer.currentSlideIndex)
        assertEquals(0.5f, frame.progress)
    }

    @Test
    fun theNextSlidesPicturesStayDueUntilTheyAreLoaded() {
        val picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        fun frame(slide: Long, progress: Float) =
            TransitionFrame(picture, picture, picture, picture, progress, slide, 1f, 1f, Utils.TransitionType.CUBE)
        val renderer = TransitionRenderer()
        renderer.setParams(frame(1L, 0f), true)
        renderer.needsUpdate = false // the render thread loaded the first slide's pictures
        renderer.setParams(frame(2L, 0f), true)
        // The next slide's progress arrives before the render thread has drawn it
        renderer.setParams(frame(2L, 0.1f), true)
        assertTrue(renderer.needsUpdate)
        assertEquals(0.1f, renderer.params!!.progress)
    }
}
