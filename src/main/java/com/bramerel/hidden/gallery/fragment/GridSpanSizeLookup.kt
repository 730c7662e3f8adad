/*
 * Tells the video grid how many columns each position spans, based on the fragment's adapter
 * items.
 */
package com.bramerel.hidden.gallery.fragment

import androidx.recyclerview.widget.GridLayoutManager

import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.DataTitle
import com.bramerel.hidden.gallery.models.ToolData
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager

class GridSpanSizeLookup(
    private val fragment: GalleryVideoFragment,
    private val layoutManager: GalleryGridLayoutManager
) :
    GridLayoutManager.SpanSizeLookup() {
    /**
     * A DataTitle or ToolData fills the whole row, for example 4 columns with spanCount 4; any
     * other item, or a position past the list, spans one cell.
     */
    override fun getSpanSize(position: Int): Int {
        val item = fragment.adapter.items.getOrNull(position) as BaseData?
        return if (item == null || (item !is DataTitle && item !is ToolData)) 1
        else layoutManager.spanCount
    }
}
