/*
 * Checks that every TransitionType maps back from its transition's name string and drawable name,
 * that an unknown name falls back to NONE, and that Utils.allTransitions lists each transition
 * once with shader source. It also checks that the list is grouped by category. Robolectric
 * resolves the string and raw resources through the context from AppContextHolder.
 */
package com.bramerel.hidden.gallery.slideshow

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The slideshow's rules: transitions keep their names and shaders. */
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
        // The list has one entry fewer than the enum: with 40 types it must hold 39.
        assertEquals(Utils.TransitionType.entries.size - 1, all.size)
        // Distinct raw resource ids rule out a transition listed twice.
        assertEquals(all.size, all.map { it.transitionCodeId }.toSet().size)
        // The !! makes a transition without a category fail the test at once.
        val categories = all.map { it.transitionCategory!! }
        // Sorting by ordinal must leave the list unchanged, so the category ordinals never
        // decrease along the list.
        assertEquals(categories.sortedBy { it.ordinal }, categories)
        for (transition in all) {
            val code = Utils.readTextFileFromRawResource(context, transition.transitionCodeId)
            // Each shader must at least declare the progress uniform and a main function.
            assertTrue(code.contains("uniform float progress") && code.contains("void main"))
        }
    }
}
