package com.bramerel.hidden.gallery.views

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ZoomOutPageTransformer : ViewPager2.PageTransformer {
    private val minScale = 0.85f
    private val minAlpha = 0.5f

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height

        when {
            position < -1 -> { // [-Infinity,-1)
                // off-screen, left
                view.setAlpha(0F)
            }

            position <= 1 -> { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                val scaleFactor = Math.max(minScale, 1 - Math.abs(position))
                val vertMargin = pageHeight * (1 - scaleFactor) / 2
                val horzMargin = pageWidth * (1 - scaleFactor) / 2

                view.setTranslationX(
                    if (position < 0) {
                        horzMargin - vertMargin / 2
                    } else {
                        -horzMargin + vertMargin / 2
                    }
                )

                // Scale the page down (between minScale and 1)
                view.setScaleX(scaleFactor)
                view.setScaleY(scaleFactor)

                // Fade the page relative to its size.
                view.setAlpha(
                    minAlpha + (scaleFactor - minScale) /
                            (1 - minScale) * (1 - minAlpha)
                )
            }

            else -> { // (1,+Infinity]
                // off-screen, right
                view.setAlpha(0F)
            }
        }
    }
}
