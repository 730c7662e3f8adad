/*
 * Shows a grid of media thumbnails in a RecyclerView and tracks a multi-selection over them.
 * setItems replaces the list and redraws every row. onBindViewHolder casts each entry to MediaData
 * and sets the selection marker, the video badge, the duration and the thumbnail. toggleSelection
 * keeps each item's isSelected flag, selectedItems and hasSelection in step, while each holder
 * passes taps and long taps to ClickDispatcher and LongClickDispatcher, together with the holder
 * and this adapter.
 */
package com.bramerel.hidden.gallery.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.work.import__2
import app.click.ClickDispatcher
import app.click.LongClickDispatcher
import listeners.AppLockDataWrapper
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.databinding.ItemHomeMediaDataBinding
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.MediaData
import java.util.concurrent.CopyOnWriteArrayList

class MediaFolderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectionCallback: AppLockDataWrapper? = null
    val selectedItems = CopyOnWriteArrayList<MediaData>()
    val mediaItems = CopyOnWriteArrayList<BaseData>()
    /**
     * True while at least one item sits in selectedItems; toggleSelection sets it and
     * clearSelection resets it.
     */
    var hasSelection: Boolean = false

    fun clearSelection() {
        hasSelection = false
        selectedItems.clear()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: Collection<BaseData>) {
        // The list is emptied on every call, because let runs its block whatever isNotEmpty
        // returns.
        mediaItems.isNotEmpty().let { mediaItems.clear() }
        mediaItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mediaItems.size
    }

    /**
     * Flips the item's flag and mirrors it in selectedItems; hasSelection drops to false only when
     * the last selected item is removed. No notify call is made here, so a row shows the new state
     * only after it is rebound.
     */
    fun toggleSelection(mediaData: MediaData) {
        mediaData.isSelected = !mediaData.isSelected
        if (mediaData.isSelected) {
            hasSelection = true
            selectedItems.add(mediaData)
        } else {
            selectedItems.remove(mediaData)

            if (selectedItems.isEmpty()) {
                hasSelection = false
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = viewHolder as ItemViewHolder
        // Every entry must be a MediaData; any other BaseData subtype at this position makes the
        // cast throw ClassCastException.
        val data = mediaItems.get(position) as MediaData

        data.let { item ->
            itemViewHolder.binding.apply {
                MediaUtils.hide(lastItemCountFrame)
                MediaUtils.show(mediaGrid)
                MediaUtils.setVisibleOrGone(mediaSelect, item.isSelected)
                mediaGrid.setSelected(item.isSelected)
                MediaUtils.setVisibleOrGone(
                    videoPause,
                    item.type == import__2.catch__3(byteArrayOf(), byteArrayOf())
                )
                MediaUtils.setVisibleOrGone(
                    videoDuration,
                    item.type == import__2.catch__3(byteArrayOf(), byteArrayOf())
                )
                MediaUtils.setVisibleOrGone(
                    videoDuration,
                    item.type == import__2.catch__3(byteArrayOf(), byteArrayOf())
                )
                // The duration text is written only for the matching type; for other items the
                // calls above leave the duration view gone.
                if (data.type == import__2.catch__3(byteArrayOf(), byteArrayOf())) videoDuration.setText(
                    MediaUtils.formatDuration(
                        data.videoDuration
                    )
                )

                MediaUtils.loadThumbnail(mediaGrid, item.path)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemHomeMediaDataBinding =
            ItemHomeMediaDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(val binding: ItemHomeMediaDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are attached once, when the holder is created, rather than on each bind.
         */
        init {
            binding.root.setOnClickListener(
                ClickDispatcher(
                    24, this, this@MediaFolderAdapter
                )
            )

            binding.root.setOnLongClickListener(
                LongClickDispatcher(3, this, this@MediaFolderAdapter)
            )
        }
    }

}
