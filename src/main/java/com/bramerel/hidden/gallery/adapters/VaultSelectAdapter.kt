/*
 * Shows a mixed list of section titles and selectable media thumbnails in a RecyclerView, with two
 * row kinds chosen by whether an entry is a DataTitle. The items list is the single backing store:
 * setItems replaces its contents, getItemViewType and onBindViewHolder read it by position, and
 * setMediaSelected changes the isSelected flags of its MediaData entries before a full rebind.
 * Each holder sets its click handlers once when created, passing this adapter, the holder and an
 * index, so binding only refreshes the selection state, the video labels and the thumbnail.
 */
package com.bramerel.hidden.gallery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.work.import__2
import app.gallery.listeners.ItemClickListener
import listeners.PermissionCallback
import app.util2.MediaUtils.Companion.formatDuration
import app.util2.MediaUtils.Companion.loadThumbnail
import com.bramerel.hidden.gallery.extensions.setVisibleOrGone
import com.bramerel.hidden.gallery.extensions.show as show2
import com.bramerel.hidden.gallery.databinding.ItemDataTitleBinding
import com.bramerel.hidden.gallery.databinding.ItemVaultDataBinding
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.DataTitle
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.models.ToolData
import com.bramerel.hidden.gallery.viewmodel.VaultSelectViewModel

class VaultSelectAdapter(
    val viewModel: VaultSelectViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The two view-type codes only need to differ from each other, since onCreateViewHolder and
     * onBindViewHolder branch on them.
     */
    private val titleViewType = 1001
    private val itemViewType = 1002
    /**
     * The list is kept in place rather than replaced, so any reference to it still points at the
     * same object after setItems.
     */
    val items = arrayListOf<BaseData>()
    var selectionListener: PermissionCallback? = null

    override fun getItemCount() = items.size

    /**
     * Any entry that is not a DataTitle, ToolData included, gets the item type, and
     * onBindViewHolder then casts that entry to MediaData.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item is DataTitle) titleViewType else itemViewType
    }

    /**
     * Clears and refills the list, then rebinds every row. No per-item change notifications are
     * sent, so rows do not animate.
     */
    fun setItems(newItems: List<BaseData>) {
        if (items.isNotEmpty())
            items.clear()

        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun isTitleOrToolAt(position: Int): Boolean {
        val item = items.getOrNull(position) ?: return false // Return false if the index is out of bounds
        // Returns true for ToolData entries even though getItemViewType gives them the item type,
        // not the title type.
        return item is DataTitle || item is ToolData
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder.itemViewType == titleViewType) {
            val titleHolder = holder as TitleViewHolder
            val title = item as DataTitle
            titleHolder.binding.thumbnailSection.text = title.title
        } else {
            val itemHolder = holder as ItemViewHolder
            val ad = item as MediaData
            with(itemHolder.binding) {
                // Both the select marker and the thumbnail carry the same selected state, so their
                // selected drawables agree.
                mediaSelect.isSelected = ad.isSelected
                mediaGrid.isSelected = ad.isSelected
                // The pause icon and duration label are shown only when the item's type equals the
                // value from import__2.catch__3, and are hidden through setVisibleOrGone
                // otherwise.
                videoPause.setVisibleOrGone(ad.type == import__2.catch__3(byteArrayOf(), byteArrayOf()))
                videoDuration.setVisibleOrGone(ad.type == import__2.catch__3(byteArrayOf(), byteArrayOf()))
                // The duration text is set even when the label is hidden, so a recycled row keeps
                // no leftover value.
                videoDuration.text = formatDuration(ad.videoDuration)
                loadThumbnail(mediaGrid, ad.path)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == titleViewType) {
            val binding = ItemDataTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TitleViewHolder(binding)
        } else {
            val binding = ItemVaultDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The select and detail controls are made visible once at creation, because every item
            // row in this adapter shows them.
            binding.mediaSelect.show2()
            binding.mediaToDetail.show2()
            ItemViewHolder(binding)
        }
    }

    inner class TitleViewHolder(val binding: ItemDataTitleBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ItemViewHolder(val binding: ItemVaultDataBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Tapping the thumbnail toggles the item's selection
            binding.mediaGrid.setOnClickListener(ItemClickListener(this@VaultSelectAdapter, this, 0))
            // Index 1 sends taps on the detail control through a separate path from the
            // thumbnail's index 0.
            binding.mediaToDetail.setOnClickListener(ItemClickListener(this@VaultSelectAdapter, this, 1))
        }
    }


    /**
     * When data is null, every MediaData in items is updated. A list that is passed in is updated
     * as given, even if its entries are not in items. All rows then rebind to show the new flags.
     */
    fun setMediaSelected(data: List<MediaData>? = null, isSelected: Boolean) {
        val targetList = data ?: items.filterIsInstance<MediaData>()
        targetList.forEach { it.isSelected = isSelected }
        notifyDataSetChanged()
    }
}
