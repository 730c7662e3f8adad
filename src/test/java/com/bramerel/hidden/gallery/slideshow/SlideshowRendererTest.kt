package com.bramerel.hidden.gallery.slideshow

import app.slideshow.render.SlideshowRenderer
import com.bramerel.hidden.gallery.models.MediaChooseData
import com.bramerel.hidden.gallery.slideshow.transition.GSCubeTransition
import com.bramerel.hidden.gallery.slideshow.transition.GSWipeLeftTransition
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The slide list and its timing. (Parked while SlideshowRenderer is out of the build: it waits with RenderTask,
 * whose other kinds need the lock service.)
 */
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
}
