/*
 * Turns ValueAnimator frames into a redraw chosen by viewType. For type 0, holder is a
 * PatternDotState whose scale takes the animated value, and the PatternLockView is invalidated.
 * Any other type invalidates the parent of a view reached through a FilePathSource.
 */
package com.bramerel.hidden.gallery.lock.pattern

import android.animation.ValueAnimator
import android.view.View

import androidx.appcompat.app.WindowDecorActionBar

import source.FilePathSource

class ViewInvalidateListener(private val holder: Any?, parent: View?, private val viewType: Int) :
    ValueAnimator.AnimatorUpdateListener {
    private val view: View? = parent

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // viewType sets how holder and parent are cast, so a holder of the wrong type throws
        // ClassCastException on the first frame.
        when (viewType) {
            0 -> {
                val dot = holder as PatternDotState?
                dot!!.scale = valueAnimator.animatedValue as Float
                (view as PatternLockView).invalidate()
            }
            else -> {
                // Redraws the parent of the action bar's view held by the source
                val actionBar = (holder as FilePathSource).target as WindowDecorActionBar
                (actionBar.new__2.parent as View).invalidate()
            }
        }
    }
}
