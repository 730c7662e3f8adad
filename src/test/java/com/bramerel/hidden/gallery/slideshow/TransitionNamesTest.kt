package com.bramerel.hidden.gallery.slideshow

import ContextHolder.AppContextHolder
import app.slideshow.render.SlideshowRenderer
import com.bramerel.hidden.gallery.models.MediaChooseData
import com.bramerel.hidden.gallery.slideshow.transition.GSCubeTransition
import com.bramerel.hidden.gallery.slideshow.transition.GSWipeLeftTransition
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The slideshow's rules: transitions keep their names and shaders; the slide list and its timing. */
@RunWith(RobolectricTestRunner::class)
class TransitionNamesTest {

    @Test
    fun transitionsMapByNameAndHaveTheirShaders() {
        val context = AppContextHolder.context
        for (type in Utils.TransitionType.entries) {
            val transition = Utils.getTransitionByType(type)
            assertEquals(type, Utils.getTransitionByName(context.getString(transition.transitionName)))
            assertEquals(type, Utils.getTransitionTypeByName(context, transition.drawableName))
        }
        assertEquals(Utils.TransitionType.NONE, Utils.getTransitionByName("no such transition"))

        // The editor's list: every transition once, grouped in the order of the tabs, each with its shader.
        val all = Utils.allTransitions
        assertEquals(Utils.TransitionType.entries.size - 1, all.size)
        assertEquals(all.size, all.map { it.transitionCodeId }.toSet().size)
        val categories = all.map { it.transitionCategory!! }
        assertEquals(categories.sortedBy { it.ordinal }, categories)
        for (transition in all) {
            val code = Utils.readTextFileFromRawResource(context, transition.transitionCodeId)
            assertTrue(code.contains("uniform float progress") && code.contains("void main"))
        }
    }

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
