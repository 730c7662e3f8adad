/*
 * A GLSurfaceView for video slides that asks for an OpenGL ES 2.0 context and tries to keep it
 * across pause.
 */
package com.bramerel.hidden.gallery.slideshow.slide_video_package

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

class ViewVideoSlideGL(context: Context, attrs: AttributeSet?) : GLSurfaceView(context, attrs) {
    init {
        this.setEGLContextClientVersion(2)
        this.setPreserveEGLContextOnPause(true)
    }
}
