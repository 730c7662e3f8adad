package com.bramerel.hidden.gallery.views.guideview

import android.view.ViewGroup

/** The settings of one guide overlay, filled in while it is being built. */
class Configuration {
    /** The view the overlay is shown over. */
    @JvmField var container: ViewGroup? = null

    /** How dark the overlay's dimming is (0..255). */
    @JvmField var maxBitmaps: Int = 0

    /** How far the clear hole reaches past the highlighted view, in pixels. */
    @JvmField var options: Int = 0
}
