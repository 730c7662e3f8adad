package com.bramerel.hidden.gallery.views.guideview

import android.view.LayoutInflater
import android.view.View

/** One hint shown by a guide overlay, placed against the highlighted view. */
interface GuideComponent {
    /** The hint's view. */
    fun getView(inflater: LayoutInflater): View

    /** Where the hint goes: [ANCHOR_TOP] (above the highlighted view) or [ANCHOR_BOTTOM] (below it). */
    fun getAnchor(): Int

    /** Shift of the hint, in pixels. */
    fun getXOffset(): Int

    fun getYOffset(): Int

    companion object {
        const val ANCHOR_TOP = 0
        const val ANCHOR_BOTTOM = 1
    }
}
