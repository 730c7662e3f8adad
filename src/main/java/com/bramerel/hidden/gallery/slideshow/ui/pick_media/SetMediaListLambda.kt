/*
 * Replaces the adapter's items with a new ArrayList copy of mediaList, then redraws the whole list
 * with notifyDataSetChanged.
 */
package com.bramerel.hidden.gallery.slideshow.ui.pick_media

import com.bramerel.hidden.gallery.models.MediaChooseData

internal class SetMediaListLambda(
    private val activity: PickMediaActivity,
    private val mediaList: List<MediaChooseData>
) {
    fun run() {
        activity.chooseAdapter.items = ArrayList(mediaList)
        activity.chooseAdapter.notifyDataSetChanged()
    }
}
