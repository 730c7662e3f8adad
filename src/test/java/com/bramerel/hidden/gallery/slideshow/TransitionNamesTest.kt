package com.bramerel.hidden.gallery.slideshow

import ContextHolder.AppContextHolder
import android.app.Application
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The slide transitions: a slide keeps its transition by the name the editor shows, and each one has its shader. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransitionNamesTest {

    @Before
    fun setUp() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun transitionNamesMapBackToTheirType() {
        val context = AppContextHolder.context
        for (type in Utils.TransitionType.entries) {
            val transition = Utils.getTransitionByType(type)
            assertEquals(type, Utils.getTransitionByName(context.getString(transition.transitionName)))
            assertEquals(type, Utils.getTransitionTypeByName(context, transition.drawableName))
        }
        assertEquals(Utils.TransitionType.NONE, Utils.getTransitionByName("no such transition"))
    }

    @Test
    fun editorListIsGroupedByTabAndEachTransitionHasItsShader() {
        val context = AppContextHolder.context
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
}
