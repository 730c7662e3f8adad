/*
 * Collects an overlay's container, dimming level, hints and close handle, then build moves them
 * into a SessionBundle and clears its own fields. build sets initializing, after which every
 * setter throws BuildException, and a second build fails on the cleared items list, so each
 * builder makes one overlay.
 */
package com.bramerel.hidden.gallery.views.guideview

import android.view.ViewGroup
import androidx.work.import__2

/**
 * Builds a guide overlay (MediaUtils.showGuide): the view to show it over, how dark it dims, the hint views and
 * the listener told when it closes. Split out of app.media2.SessionConfig (its kind 6), where R8 had merged it.
 */
class GuideBuilder {
    /**
     * Holds the Configuration made by the constructor; every use casts it back.
     */
    @JvmField
    var intent: Any? = null

    /**
     * Holds the SessionHandle, null unless setSessionHandle is called.
     */
    @JvmField
    var options: Any? = null

    /**
     * The hints in the order added; build copies them to an array.
     */
    @JvmField
    var items: Any? = null

    @JvmField
    var initializing = false

    constructor() {
        this.items = ArrayList<GuideComponent>()
        this.intent = Configuration()
    }

    fun setContainer(container: ViewGroup?) {
        if (this.initializing) {
            throw BuildException(
                import__2.catch__3(byteArrayOf(), byteArrayOf())
            )
        } else {
            (this.intent as Configuration?)!!.container = container
        }
    }

    /**
     * Fixes the dimming alpha at 150 out of 255.
     */
    fun setMaxBitmaps() {
        if (this.initializing) {
            throw BuildException(
                import__2.catch__3(byteArrayOf(), byteArrayOf())
            )
        } else {
            (this.intent as Configuration?)!!.maxBitmaps = 150
        }

    }

    fun setSessionHandle(handle: SessionHandle?) {
        if (this.initializing) {
            throw BuildException(
                import__2.catch__3(byteArrayOf(), byteArrayOf())
            )
        } else {
            this.options = handle
        }
    }

    fun addAction(action: GuideComponent) {
        if (this.initializing) {
            throw BuildException(
                import__2.catch__3(byteArrayOf(), byteArrayOf())
            )
        } else {
            (this.items as ArrayList<GuideComponent>?)!!.add(action)
        }
    }

    fun build(): SessionBundle {
        val sessionBundle = SessionBundle()

        // -1 marks that no touch has begun yet.
        sessionBundle.progress = -1F

        sessionBundle.items = (this.items as ArrayList<GuideComponent>?)!!.toTypedArray()

        sessionBundle.config = this.intent as Configuration?

        sessionBundle.handle = this.options as SessionHandle?


        this.items = null
        this.intent = null
        this.options = null
        this.initializing = true

        return sessionBundle
    }
}
