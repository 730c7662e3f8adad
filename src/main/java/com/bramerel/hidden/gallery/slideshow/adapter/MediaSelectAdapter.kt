/*
 * Shows one list that mixes section titles with selectable media, choosing the row kind for each
 * position from the entry's path. A null or zero-length path makes a title row showing the entry's
 * label; any other path makes a thumbnail row. A media row's index sets how its selection looks,
 * and taps on it go to a ClickDispatcher with code 5, attached once per holder. setData replaces
 * the whole list.
 */
package com.bramerel.hidden.gallery.slideshow.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import app.click.ClickDispatcher
import listener.OnMediaSelectListener
import app.media.model.MediaEntry

import com.bramerel.hidden.gallery.databinding.ItemDataTitleBinding
import com.bramerel.hidden.gallery.databinding.ItemHomeMediaDataBinding

import app.util2.MediaUtils

import java.util.ArrayList

class MediaSelectAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returned by getItemViewType and read back when creating and binding. Any value other than
     * viewTypeTitle yields a media row.
     */
    val viewTypeTitle = 1001
    val viewTypeItem = 1002

    // Use a list to hold your data model
    val dataList: ArrayList<MediaEntry> = ArrayList()
    lateinit var listener: OnMediaSelectListener


    // Define the different view types for your adapter
    companion object {
        const val defaultViewType = 0
        // Add other view types here as needed
    }

    inner class ItemViewHolder(val binding: ItemHomeMediaDataBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(ClickDispatcher(5,this@MediaSelectAdapter, this@ItemViewHolder))
        }
    }

    inner class TitleViewHolder(val binding: ItemDataTitleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // TextUtils.isEmpty is true for null and for a zero-length path, so either one marks a
        // title row.
        return if (TextUtils.isEmpty(dataList[position].path)) {
            viewTypeTitle
        } else {
            viewTypeItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Use a 'when' statement to handle different view types
        return when (viewType) {
            viewTypeTitle -> {
                val binding = ItemDataTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TitleViewHolder(binding)
            }
            else -> {
                val binding = ItemHomeMediaDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        // holder.itemViewType is the value getItemViewType returned when this holder was made, so
        // the cast below matches the holder's class.
        if(holder.itemViewType == viewTypeTitle){
            val titleVH = holder as TitleViewHolder
            titleVH.binding.thumbnailSection.text = item.label
        } else {
            val viewHolder = holder as ItemViewHolder
            with(viewHolder.binding){
                // An index above 0 marks a picked entry. For example, index 3 shows the badge with
                // 3 and selects the grid. Index 0 or below hides the badge and clears the
                // selection, though the badge text is still set.
                MediaUtils.setVisibleOrGone(viewHolder.binding.selectNum, item.index > 0)
                mediaGrid.isSelected = item.index > 0
                selectNum.text = item.index.toString()
                MediaUtils.loadThumbnail(mediaGrid, item.path)
            }
        }
    }

    /**
     * Copies the entries into dataList, so later changes to the passed list are not seen.
     * notifyDataSetChanged then rebinds every row.
     */
    fun setData(data : ArrayList<MediaEntry>){
        dataList.let {
            if(it.isNotEmpty()) it.clear()
            it.addAll(data)
        }
        notifyDataSetChanged()
    }
}
