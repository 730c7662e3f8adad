/*
 * Shows the home feed as one RecyclerView list that mixes section titles, a toolbar row, media
 * tiles and a closing tile with a count. getItemViewType maps each BaseData subtype to one of four
 * view-type constants. onCreateViewHolder inflates and wires the matching holder, and
 * onBindViewHolder casts the holder and the item back to that pair. The list is swapped whole
 * through updateItems, which redraws everything. Tile taps go through ClickDispatcher with the
 * holder and the adapter, and toolbar buttons go through FragmentCallback with an index.
 */
package com.bramerel.hidden.gallery.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.work.import__2
import app.click.ClickDispatcher
import listeners.FragmentCallback
import listeners.MediaDataListener
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.extensions.hide
import com.bramerel.hidden.gallery.extensions.show
import com.bramerel.hidden.gallery.databinding.ItemDataTitleBinding
import com.bramerel.hidden.gallery.databinding.ItemHomeMediaDataBinding
import com.bramerel.hidden.gallery.databinding.ItemHomeToolbarBinding
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.DataTitle
import com.bramerel.hidden.gallery.models.MediaCount
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.models.ToolData

class MediaDataAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val titleViewType = 1001
    val mediaViewType = 1002
    val lastItemViewType = 1003
    val toolViewType = 1004
    /**
     * updateItems stores the caller's list itself, so the caller's later changes show here without
     * a notify
     */
    var items = ArrayList<BaseData>()
    var clickListener: MediaDataListener? = null

    inner class TitleViewHolder(val binding: ItemDataTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LastItemViewHolder(val binding: ItemHomeMediaDataBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // wired the same way as ItemViewHolder except for the number passed, 23 instead of 22
            binding.root.setOnClickListener(ClickDispatcher(23, this, this@MediaDataAdapter))
        }
    }

    inner class ItemViewHolder(val binding: ItemHomeMediaDataBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(ClickDispatcher(22, this, this@MediaDataAdapter))
        }
    }

    inner class ToolViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun updateItems(_items: ArrayList<BaseData>) {
        items = _items
        /**
         * no finer change is reported, so every visible row is rebound
         */
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // DataTitle, ToolData and MediaCount are checked in that order, and anything else falls to
        // mediaViewType and is later cast to MediaData
        return if (item is DataTitle) {
            titleViewType
        } else if (item is ToolData) {
            toolViewType
        } else if (item is MediaCount) {
            lastItemViewType
        } else {
            mediaViewType
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder.itemViewType == titleViewType) {
            holder as TitleViewHolder
            item as DataTitle
            holder.binding.thumbnailSection.text = item.title
        } else if (holder.itemViewType == toolViewType) {
            // nothing is bound here because the toolbar buttons were wired in onCreateViewHolder,
            // so the casts only check the pairing
            holder as ToolViewHolder
            item as ToolData
        } else if (holder.itemViewType == lastItemViewType) {
            // if bind last item view holder
            holder as LastItemViewHolder
            item as MediaCount
            holder.binding.apply {
                MediaUtils.loadThumbnail(mediaGrid, item.path)
                // both tile kinds inflate ItemHomeMediaDataBinding, so the count frame is shown
                // here and hidden in the media branch
                lastItemCountFrame.show()
                // counts above 99 show a fixed string from import__2.catch__3, so 99 shows "99"
                // while 100 shows that string
                itemCount.text = if (item.count > 99) import__2.catch__3(byteArrayOf(), byteArrayOf()) else "${item.count}"
            }
        } else {
            holder as ItemViewHolder
            item as MediaData
            holder.binding.apply {
                lastItemCountFrame.hide()
                // a tile counts as video when its type equals the string from import__2.catch__3
                if (item.type == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
                    videoPause.show()
                    videoDuration.show()
                    videoDuration.text = MediaUtils.formatDuration(item.videoDuration)
                } else {
                    // a recycled holder may still show the video markers
                    videoPause.hide()
                    videoDuration.hide()
                }
                MediaUtils.loadThumbnail(mediaGrid, item.path)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // any view type not matched below builds an ItemViewHolder
        if (viewType == titleViewType) {
            return TitleViewHolder(
                ItemDataTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == toolViewType) {
            val binding = ItemHomeToolbarBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            val v = ToolViewHolder(binding.root)
            // the buttons get listeners once, at creation, with indexes 0, 1 and 2, and since the
            // row is never bound per item they keep them through recycling
            binding.homeVault.setOnClickListener(FragmentCallback(this, 0))
            binding.homeClean.setOnClickListener(FragmentCallback(this, 1))
            binding.homePhotoEdit.setOnClickListener(FragmentCallback(this, 2))
            return v
        } else if (viewType == lastItemViewType) {
            return LastItemViewHolder(
                ItemHomeMediaDataBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            return ItemViewHolder(
                ItemHomeMediaDataBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
