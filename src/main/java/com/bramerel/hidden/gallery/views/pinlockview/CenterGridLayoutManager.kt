/*
 * Grid layout manager that splits the leftover width evenly between both sides so the columns sit
 * centered.
 */
package com.bramerel.hidden.gallery.views.pinlockview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager

class CenterGridLayoutManager : GridLayoutManager {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,attrs,defStyleAttr,defStyleRes
    )
    constructor(context: Context?, spanCount: Int) : super(
        context,spanCount
    )
    /**
     * Usable width is cut to a whole multiple of spanCount and the rest is halved. For example,
     * width 1000, start and end padding 50 each, and 3 spans give 300 per span and 900 used, so
     * the left padding is 50.
     */
    override fun getPaddingLeft(): Int {
        val spaceOnEachSide = (width - paddingStart - paddingEnd) / spanCount
        val sideSpaceSpanCount = spaceOnEachSide * spanCount
        return (width - sideSpaceSpanCount) / 2
    }

    /**
     * Mirroring the left value gives both sides equal space.
     */
    override fun getPaddingRight(): Int {
        return paddingLeft
    }
}
