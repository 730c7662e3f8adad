/*
 * Abstract base for detail-page fragments: each subclass must show or hide its controls on
 * request, and each instance carries a nullable host exposed as a plain Java field.
 */
package com.bramerel.hidden.gallery.fragment

import android.view.MotionEvent

import androidx.fragment.app.Fragment

import app.async.MediaItem2

abstract class MediaDetailFragment : Fragment() {
    @JvmField
    var host: MediaItem2? = null

    abstract fun setControlsVisible(visible: Boolean)

    companion object {
        @JvmStatic
        fun recordTouchDown(event: MotionEvent) {
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                System.currentTimeMillis()
                event.rawX
                event.rawY
            }
        }
    }
}
