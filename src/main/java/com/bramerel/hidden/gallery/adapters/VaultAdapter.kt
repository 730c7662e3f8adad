/*
 * Lists vault entries under section titles in a RecyclerView, choosing the layout by each entry's
 * type. A long press toggles one item's selection and reports the change to listener.
 * setAllSelected changes many items and the global marker flag together. setItems replaces the
 * whole list, and both of these methods rebind every row.
 */
package com.bramerel.hidden.gallery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.work.import__2
import app.click.ClickDispatcher
import com.bramerel.hidden.gallery.databinding.ItemDataTitleBinding
import com.bramerel.hidden.gallery.databinding.ItemVaultDataBinding
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.DataTitle
import com.bramerel.hidden.gallery.models.ToolData
import com.bramerel.hidden.gallery.models.VaultData
import listeners.KeyFormat
import app.util2.MediaUtils

class VaultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val titleViewType = 1001
    private val itemViewType = 1002
    val items: MutableList<BaseData> = mutableListOf()

    /**
     * When null, selection changes still happen but nobody is told.
     */
    var listener: KeyFormat? = null
    /**
     * Shared by every item row: it controls marker visibility, not any single item's selection.
     */
    var allSelected: Boolean = false

    /**
     * Selecting calls onItemSelect and deselecting calls onDeleteItem; it does not redraw, so
     * callers must notify the adapter themselves.
     */
    fun toggleSelection(item: VaultData) {
        item.isSelected = !item.isSelected
        if (item.isSelected) {
            listener?.onItemSelect(item)
        } else {
            listener?.onDeleteItem(item)
        }
    }

    inner class ItemViewHolder(val binding: ItemVaultDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(ClickDispatcher(27, this@VaultAdapter, this))
            binding.root.setOnLongClickListener { v ->
                // Toggle selection on long press
                toggleSelection(items[bindingAdapterPosition] as VaultData)
                // Needed because toggleSelection changes the data but does not refresh the view.
                notifyItemChanged(bindingAdapterPosition)
                true
            }
        }
    }

    inner class TitleViewHolder(val binding: ItemDataTitleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is DataTitle -> titleViewType
            else -> itemViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == titleViewType) {
            TitleViewHolder(
                ItemDataTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ItemViewHolder(
                ItemVaultDataBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder.itemViewType == titleViewType) {
            (holder as TitleViewHolder).binding.thumbnailSection.text = (item as DataTitle).title
        } else {
            item as VaultData
            (holder as ItemViewHolder).binding.apply {
                // The marker shows only in select-all mode, and its selected state mirrors the
                // item's own flag.
                MediaUtils.setVisibleOrGone(mediaSelect, allSelected)
                mediaSelect.isSelected = item.isSelected
                // Highlight the selected item
                mediaGrid.isSelected = item.isSelected
                // Pause icon and duration appear only when the item's type equals the key from
                // import__2.catch__3.
                MediaUtils.setVisibleOrGone(videoPause, item.type == import__2.catch__3(byteArrayOf(), byteArrayOf()))
                MediaUtils.setVisibleOrGone(videoDuration, item.type == import__2.catch__3(byteArrayOf(), byteArrayOf()))
                // The text is set even when hidden, so a recycled row never keeps another item's
                // duration.
                videoDuration.text = MediaUtils.formatDuration(item.videoDuration)

                MediaUtils.loadThumbnail(mediaGrid, item.newPath)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An out-of-range position such as -1 gives false instead of throwing.
     */
    fun isTitleOrTool(position: Int): Boolean {
        return items.getOrNull(position)?.let { it is DataTitle || it is ToolData } ?: false
    }

    /**
     * With null, every VaultData in items is changed; otherwise only the given list is. For
     * example, items [Title, V1, V2] with null and true selects V1 and V2 and shows markers. The
     * listener is not called on this path.
     */
    fun setAllSelected(forVisibleItems: List<VaultData>?, flag: Boolean) {
        allSelected = flag
        val dataToProcess: List<VaultData> =
            if (forVisibleItems == null) {
                // Case 1: Apply to ALL items in the adapter's list
                this.items.filterIsInstance<VaultData>()
            } else {
                // Case 2: Apply to the specific list passed in
                forVisibleItems
            }
        dataToProcess.forEach { it.isSelected = flag }
        // A full rebind is needed because marker visibility changes on every item row.
        notifyDataSetChanged()
    }

    fun setItems(newItems: List<BaseData>) {
        // The same list object is cleared and refilled, so any holder of items sees the new
        // contents.
        if (items.isNotEmpty()) items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
