/*
 * Shows a row of dots counting the PIN digits entered so far. Sizes, drawables, PIN length and
 * indicator type come from PinLockView attributes, and setting pinLength or indicatorType rebuilds
 * the children. Type 0 builds pinLength empty dots up front, and updateFilledCount recolors them.
 * The other types start with no dots, and updateFilledCount inserts or removes one filled dot per
 * change; type 2 animates those changes through a LayoutTransition.
 */
package com.bramerel.hidden.gallery.views.pinlockview

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.bramerel.hidden.gallery.R
import util.DimenUtils

class IndicatorDots: LinearLayout {
    private var filledDotBackground: Int = 0
    private var emptyDotBackground: Int = 0
    private var errorDotBackground: Int = 0
    private var dotDiameter: Int = 0
    private var dotSpacing: Int = 0
    /**
     * Last count passed to updateFilledCount; the next count is compared with it to decide whether
     * a dot is filled or emptied.
     */
    private var filledCount: Int = 0
    /**
     * In the constructor this setter builds the dots while indicatorType is still 0, and the
     * indicatorType assignment that follows rebuilds them.
     */
    var pinLength: Int = 4
        set(value) {
            field = value
            removeAllViews()
            createDots(context)
        }
    var indicatorType: Int = 0
        set(value) {
            field = value
            removeAllViews()
            createDots(context)
        }
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Diameter, spacing and drawables are read before pinLength and indicatorType because
        // those setters build dots from them. recycle runs in finally even if a read throws.
        context.obtainStyledAttributes(attrs, R.styleable.PinLockView).apply {
            try {
                dotDiameter =
                    getDimension(R.styleable.PinLockView_dotDiameter, DimenUtils.getDimen(context, R.dimen.dp_8)).toInt()

                dotSpacing =
                    getDimension(R.styleable.PinLockView_dotSpacing, DimenUtils.getDimen(context, R.dimen.dp_8)).toInt()

                filledDotBackground =
                    getResourceId(R.styleable.PinLockView_dotFilledBackground, R.drawable.ic_lock_dot_filled)

                emptyDotBackground =
                    getResourceId(R.styleable.PinLockView_dotEmptyBackground, R.drawable.ic_lock_dot_empty)
                errorDotBackground =
                    getResourceId(R.styleable.PinLockView_dotErrorBackground, R.drawable.ic_lock_dot_error)

                pinLength =
                    getInt(R.styleable.PinLockView_pinLength, 4)
                indicatorType =
                    getInt(R.styleable.PinLockView_indicatorType, 0)
            } finally {
                recycle()
            }
        }
    }

    private fun createDots(context: Context) {
        // Forced left to right so child index 0 is always the leftmost dot, matching the
        // index-based updates.
        layoutDirection = View.LAYOUT_DIRECTION_LTR

        when (indicatorType) {
            // fixed (default value)
            0 -> {
                // Each dot is a dotDiameter square with dotSpacing on both sides; a diameter of 8
                // and a spacing of 8 take 24 px of width per dot.
                var i = 0
                while (i < pinLength) {
                    val dot = View(context)
                    dot.setBackgroundResource(emptyDotBackground)
                    val params = LayoutParams(dotDiameter, dotDiameter)
                    params.setMargins(dotSpacing, 0, dotSpacing, 0)
                    dot.layoutParams = params
                    addView(dot)
                    i++
                }
            }
            // Type 1 starts with no children, and dots appear only through updateFilledCount.
            1 -> { }
            2 -> { layoutTransition = LayoutTransition() }
        }
    }

    /**
     * For type 0, a higher count fills the dot at count-1 and a lower count empties the dot at
     * count; for example, going from 3 to 2 empties index 2. For the other types, a higher count
     * inserts a filled dot at count-1 and a lower count removes the child at count.
     */
    fun updateFilledCount(count: Int) {
        if (indicatorType == 0) {
            if (count > 0) {
                if (count > filledCount) {
                    val dot = getChildAt(count - 1)
                    dot.setBackgroundResource(filledDotBackground)
                } else {
                    val dot = getChildAt(count)
                    dot.setBackgroundResource(emptyDotBackground)
                }
                filledCount = count
            } else {
                // A count of 0 or less empties every dot and resets filledCount, for example after
                // a wrong PIN.
                val dotsChildCount = childCount
                for (i in 0 until dotsChildCount) {
                    val dot = getChildAt(i)
                    dot.setBackgroundResource(emptyDotBackground)
                }
                filledCount = 0
            }
        } else {
            if (count > 0) {
                if (count > filledCount) {
                    val dot = View(context)
                    dot.setBackgroundResource(filledDotBackground)
                    val params = LayoutParams(dotDiameter, dotDiameter)
                    params.setMargins(dotSpacing, 0, dotSpacing, 0)
                    dot.layoutParams = params
                    addView(dot, count - 1)
                    filledCount = count
                } else {
                    removeViewAt(count)
                    filledCount = count
                }
            } else {
                removeAllViews()
                filledCount = 0
            }
        }
    }

    /** Shows every dot in the error colour until the next count update. */
    fun showError() {
        for (i in 0 until childCount) {
            getChildAt(i).setBackgroundResource(errorDotBackground)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // For types other than 0, the height is pinned to one dot's diameter so the row keeps its
        // size even with no children. This relies on layoutParams having been set by the parent
        // before attach.
        when (indicatorType) {
            0 -> { }
            else -> {
                layoutParams.height = dotDiameter
                requestLayout()
            }
        }
    }

}
