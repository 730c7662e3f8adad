/*
 * Handles a click on a VaultSelectAdapter row. It looks up the MediaData at the holder's absolute
 * adapter position and routes it to the adapter's selectionListener. In selection mode it caps
 * selection at 30 items, flips isSelected, reports the change and redraws the row. In any other
 * mode it calls onMediaClick. Clicks whose position has no item are ignored.
 */
package app.gallery.listeners

import android.view.View
import ContextHolder.AppContextHolder as ContextHolder
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.adapters.VaultSelectAdapter
import com.bramerel.hidden.gallery.models.MediaData

// Mode 0 toggles the selection of the clicked item; any other mode reports a plain click.
public class ItemClickListener(public val adapter: VaultSelectAdapter, public val holder: VaultSelectAdapter.ItemViewHolder, public val mode: Int) : View.OnClickListener {
    public override fun onClick(view: View?) {
        val holder = this.holder;
        val adapter = this.adapter;
        when(mode) {
            0 -> {
                val absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                // getOrNull returns null for an out-of-range position, such as -1 while the holder
                // is detached, so stale clicks do nothing.
                val it = adapter.items.getOrNull(absoluteAdapterPosition);
                if (it != null) {
                    val item = it as MediaData;
                    val list: List<MediaData>? = adapter.viewModel.selectedItems.value;
                    val check: Boolean;
                    if(list != null) {
                        val size = list.size;
                        // Only adding is blocked. With 30 already selected, clicking an unselected
                        // item shows the toast, while clicking a selected item still deselects it.
                        check = size >= 30 && !item.isSelected;
                    } else {
                        // With no selection list yet, no limit applies.
                        check = false;
                    };

                     if (check) {
                        MediaUtils.showToast(ContextHolder.getContext(), 0, ContextHolder.getContext().getString(R.string.select_max_image));
                    } else {
                        item.isSelected = !item.isSelected;
                        // A newly selected item goes to onMediaLongClick, and a deselected one
                        // goes to onMediaChecked.
                        if (item.isSelected){
                            val itemSelectionListener = adapter.selectionListener;
                            if (itemSelectionListener != null) {
                                itemSelectionListener.onMediaLongClick(item);
                            }
                        }   else {
                            val selectionListener = adapter.selectionListener;
                            if (selectionListener != null) {
                                selectionListener.onMediaChecked(item);
                            }
                        }
                     };
                    // This also runs after the limit toast, so the row is rebound either way.
                    adapter.notifyItemChanged(absoluteAdapterPosition);
                };
            }

            else -> {
                val la = adapter.items;
                val index = holder.getAbsoluteAdapterPosition();
                val context = la.getOrNull(index);
                if (context != null) {
                    val item = context as MediaData;
                    val entityList = adapter.selectionListener;
                    if (entityList != null) {
                        entityList.onMediaClick(item);
                    }
                }
            }
        }
    }
}
