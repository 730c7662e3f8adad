/*
 * Page transformer that fades pages, shrinks them to no less than 0.8 scale and offsets them by
 * their distance from the centre; pages more than one page away are hidden at 0.8 scale.
 */
package com.bramerel.hidden.gallery.views

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

class SwipePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        if (position < -1 || position > 1) {
            view.setAlpha(0f)
            view.setScaleX(0.8f)
            view.setScaleY(0.8f)
        } else {
            val scaleFactor: Float = max(0.8f, 1 - abs(position))
            view.setScaleX(scaleFactor)
            view.setScaleY(scaleFactor)
            view.setAlpha(max(0.0f, 1 - abs(position)))
            // Pulls the page back toward the centre by half its width per page of offset; at
            // position 0.5 the page has scale 0.8, alpha 0.5 and is shifted left by a quarter
            // width.
            view.setTranslationX((-position * view.width) / 2)
        }
    }
}
