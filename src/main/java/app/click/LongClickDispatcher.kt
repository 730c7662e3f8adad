/*
 * Handles long presses for several list adapters, with kind deciding which adapter and holder
 * target and argument are. Kind 0 starts a drag through the adapter's item touch helper. Kinds 1,
 * 3, 4 and 5 toggle the pressed item in a selection, and kinds 3 and 5 then refresh the affected
 * rows. Every kind except 2 returns true and so consumes the press.
 */
package app.click

import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.adapters.MediaFolderAdapter
import com.bramerel.hidden.gallery.adapters.MyWorkAdapter
import com.bramerel.hidden.gallery.adapters.VaultAdapter
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.models.VaultData
import com.bramerel.hidden.gallery.slideshow.adapter.MediaChooseAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.MySlidesInHomeAdapter

/** Long-click handlers merged into one class, picked by kind. */
class LongClickDispatcher(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : android.view.View.OnLongClickListener {

    override fun onLongClick(v: android.view.View): Boolean {
        return when (kind) {
            0 -> { val adapter = target as MediaChooseAdapter
            // starts dragging the long-pressed item
            adapter.itemTouchHelper?.startDrag(argument as MediaChooseAdapter.ItemViewHolder)
            true }
            // Toggles the checked state of this holder's slide data in the adapter passed as
            // argument.
            1 -> { val holder = target as MySlidesInHomeAdapter.SlidesHomeSlideHolder
            (argument as MySlidesInHomeAdapter).toggleChecked(holder.slidesData)
            true }
            2 -> { val adapter = target as MultiItemTypeAdapter<*>
            val viewHolder = argument as ViewHolder
            if (adapter.try__3 != null) {
                // the registered listener does not consume the long click
                viewHolder.adapterPosition
                adapter.if__3.size()
            }
            false }
            3 -> { val holder = target as MediaFolderAdapter.ItemViewHolder
            // The position is -1 (NO_POSITION) while the holder is not bound, and it can be stale
            // after removals, so out-of-range presses change nothing.
            if (holder.absoluteAdapterPosition >= 0 && holder.absoluteAdapterPosition < (argument as MediaFolderAdapter).mediaItems.size) {
                val position = holder.absoluteAdapterPosition
                val item = (argument as MediaFolderAdapter).mediaItems.getOrNull(position) as BaseData?
                if (item != null && item is MediaData) {
                    val adapter = argument as MediaFolderAdapter
                    adapter.toggleSelection(item)
                    // The bottom bars show while the adapter holds any selection and hide once it
                    // is empty.
                    if (adapter.selectionCallback != null) {
                        (adapter.selectionCallback as MediaFolderActivity).setBottomBarsVisible(adapter.hasSelection)
                    }
                    (argument as MediaFolderAdapter).notifyItemChanged(position)
                }
            }
            true }
            4 -> { val item = (target as MyWorkAdapter.ItemViewHolder).mediaData
            // A holder without media data selects nothing but still consumes the press.
            if (item != null) {
                MyWorkAdapter.toggleSelection(argument as MyWorkAdapter, item)
            }
            true }
            else -> { val adapter = target as VaultAdapter
            val vH = argument as VaultAdapter.ItemViewHolder
            // dataBefore holds the pressed position only when selection mode was off; null means
            // the mode was already on.
            val dataBefore = if (adapter.allSelected) null else vH.absoluteAdapterPosition
            adapter.allSelected = true
            // First long press, at position 3 with the mode off: dataBefore is 3, item 3 is
            // toggled here, and the later branch is skipped.
            dataBefore?.let {
                (adapter.items.getOrNull(it) as BaseData?)?.let { baseData ->
                    if (baseData is VaultData) adapter.toggleSelection(baseData)
                    adapter.notifyItemChanged(it)
                }
            }
            // Full refresh so every row redraws in selection mode.
            adapter.notifyDataSetChanged()
            val position = vH.absoluteAdapterPosition
            // The press that starts selecting has selected its item above
            if (dataBefore == null) (adapter.items.getOrNull(position) as BaseData?)?.let {
                adapter.toggleSelection(it as VaultData)
                adapter.notifyItemChanged(position)
            }
            true }
        }
    }
}
