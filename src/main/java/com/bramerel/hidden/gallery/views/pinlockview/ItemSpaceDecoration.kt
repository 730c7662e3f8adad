/*
 * Puts equal spacing around every item of a RecyclerView.
 */
package com.bramerel.hidden.gallery.views.pinlockview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpaceDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    private val spanCount = 3
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column: Int = position % spanCount
        val row: Int = position / spanCount
        val halfSpace: Int = spacing / 2

        // Every side gets half the spacing, so neighbours end up a full spacing apart: 20 gives 10
        // per side. An odd value such as 15 gives 7 per side and 14 between items.
        outRect.left = halfSpace
        outRect.right = halfSpace
        outRect.top = halfSpace
        outRect.bottom = halfSpace
    }
}
