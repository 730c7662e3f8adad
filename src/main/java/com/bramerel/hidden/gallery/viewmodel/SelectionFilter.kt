/*
 * Tests whether an item is in the selection. Kind 0 matches media by equality, and any other kind
 * matches slideshows by id. An item of the wrong type gives false, and a non-BaseData argument
 * throws.
 */
package com.bramerel.hidden.gallery.viewmodel

import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.slideshow.models.SlidesData

class SelectionFilter(
    private val selected: List<BaseData>,
    private val kind: Int
): Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        val data = p1 as BaseData
        return when (kind) {
            0 -> {
                data is MediaData && selected.contains(data)
            }
            else -> {
                if (data !is SlidesData) return false
                return if (selected.isEmpty()) false else selected.any {
                    // Every selected element must be SlidesData here, or this cast throws.
                    it as SlidesData
                    it.id == data.id
                }
            }
        }
    }
}
