/*
 * Lists media thumbnails and tracks which item is flagged as selected, showing that flag as each
 * row's selected state. Callers swap the whole list with setMediaItems and move the selection with
 * selectItem; both redraw every row. getSelectedPosition reads the flag back. Row taps go to a
 * ClickDispatcher that receives this adapter and the tapped row's holder.
 */
package com.bramerel.hidden.gallery.slideshow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.databinding.ItemSlideImageDataBinding
import com.bramerel.hidden.gallery.models.MediaChooseData

class SlideImageDataAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var mediaItems = ArrayList<MediaChooseData>()

    fun selectItem(position: Int) {
        // An out-of-range position, including -1, leaves the current selection unchanged and skips
        // the redraw.
        if (position in mediaItems.indices) {
            // Clearing every flag first ensures only the given item stays selected. For three
            // items and selectItem(1), the flags become false, true, false.
            mediaItems.forEach { it.isSelect = false } // Deselect all
            mediaItems[position].isSelect = true // Select the item at position
            notifyDataSetChanged() // Refresh UI
        }
    }

    fun setMediaItems(items: ArrayList<MediaChooseData>) {
        // The caller's list is kept by reference rather than copied, so later changes to it appear
        // here after the next notify.
        this.mediaItems = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mediaItems.size

    var listener: Any? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSlideImageDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SlideImageDataViewHolder(binding)
    }

    fun getSelectedPosition(): Int {
        // With flags false, true, false this returns 1. If no item is flagged, it returns -1.
        return mediaItems.indexOfFirst { it.isSelect } // Returns position or -1 if none is selected
    }

    inner class SlideImageDataViewHolder(val binding: ItemSlideImageDataBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(
                ClickDispatcher(
                    8,
                    this@SlideImageDataAdapter,
                    this
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates SlideImageDataViewHolder
        // instances.
        val binding = (holder as SlideImageDataViewHolder).binding
        val item = mediaItems[position] // Get item based on position
        MediaUtils.loadThumbnail(binding.slideImageDataImg, item.path)
        binding.root.isSelected = item.isSelect
    }

}
