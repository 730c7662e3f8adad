/*
 * A GLSurfaceView that requests an OpenGL ES 2.0 context, asks to keep it across pause, and hands
 * slideshow transitions to its render thread.
 */
package com.bramerel.hidden.gallery.slideshow.custom_view.custom_imageshow

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import app.dispatch.CancelClickListener
import app.slideshow.render.TransitionRenderer2
import com.bramerel.hidden.gallery.slideshow.transition.GSTransition

class ImageSlideGLView : GLSurfaceView {
    var renderer: TransitionRenderer2? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setEGLContextClientVersion(2)
        preserveEGLContextOnPause = true
    }

    // Applies the transition on the GL thread
    fun setTransition(gsTransition: GSTransition) {
        // queueEvent runs the CancelClickListener built from this view and the transition on the
        // GL thread, where GL state may be touched.
        queueEvent(CancelClickListener(1, this, gsTransition))
    }
}
