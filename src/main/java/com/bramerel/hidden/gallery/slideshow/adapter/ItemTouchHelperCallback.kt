/*
 * Lets rows be reordered by dragging in any direction, with swiping turned off. Each move step
 * reorders the items of the chooseAdapter belonging to the PickMediaActivity in pickMediaRef, then
 * notifies that adapter so the view follows the data.
 */
package com.bramerel.hidden.gallery.slideshow.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.bramerel.hidden.gallery.slideshow.ui.pick_media.MultiTargetHandler
import com.bramerel.hidden.gallery.slideshow.ui.pick_media.PickMediaActivity

import java.util.Collections

class ItemTouchHelperCallback(): ItemTouchHelper.Callback() {
    /**
     * Must be set before any drag, and its target must be a PickMediaActivity, or onMove throws.
     */
    lateinit var pickMediaRef : MultiTargetHandler

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
        // Drag flags only for the drag state, no swipe flags
        return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, dragFlags)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) : Boolean {
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition

        val mediaActivity = pickMediaRef.target as PickMediaActivity
        val adapter = mediaActivity.chooseAdapter
        // Adjacent swaps shift the rows in between by one: moving 1 to 3 swaps (1,2) then (2,3),
        // leaving the old rows 2 and 3 at positions 1 and 2.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(adapter.items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(adapter.items, i, i - 1)
            }
        }
        adapter.notifyItemMoved(fromPosition, toPosition)
        return true
    }

    // Swiping is not enabled, so nothing happens here
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
