/*
 * Displays a list that mixes section titles and media entries in a RecyclerView, picking a layout
 * for each entry by whether it is a DataTitle. getItemViewType tags each position,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts both the holder and
 * the item to the pair that tag implies before filling the views. All three read items by
 * position, so the list must stay in step with what the adapter last reported. Media holders keep
 * the MediaData they show and pass taps to a ClickDispatcher along with the adapter.
 */
package com.bramerel.hidden.gallery.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.work.import__2
import app.click.ClickDispatcher
import app.gallery.listeners.LockClickListener
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.extensions.setVisibleOrGone
import com.bramerel.hidden.gallery.databinding.ItemDataTitleBinding
import com.bramerel.hidden.gallery.databinding.ItemVaultDataBinding
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.DataTitle
import com.bramerel.hidden.gallery.models.MediaData
import java.util.concurrent.CopyOnWriteArrayList

class EditDataAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val titleViewType = 1001
    val mediaViewType = 1002
    var listener: LockClickListener? = null

    /**
     * writes replace the backing array, so a get by position never sees a half-finished change
     */
    var items = CopyOnWriteArrayList<BaseData>()

    inner class TitleViewHolder(val binding: ItemDataTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class EditViewHolder(val binding: ItemVaultDataBinding) : RecyclerView.ViewHolder(binding.root) {
        // set on every bind, so the click path reaches the item now shown by a recycled holder
        var mediaData: MediaData? = null

        init {
            // the listener is attached once when the holder is created, and the dispatcher gets
            // both this holder and the adapter
            binding.root.setOnClickListener(ClickDispatcher(21, this, this@EditDataAdapter))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // any item that is not a DataTitle gets mediaViewType and is later cast to MediaData
        return if (items[position] is DataTitle) {
            titleViewType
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
        } else {
            holder as EditViewHolder
            item as MediaData
            holder.mediaData = item
            holder.binding.apply {
                // the check mark and the grid tile carry the same selection state
                mediaSelect.isSelected = item.isSelected
                mediaGrid.isSelected = item.isSelected
                // video markers depend on whether type equals the string from import__2.catch__3,
                // and they are set on every bind, so a recycled holder is reset either way
                videoPause.setVisibleOrGone(item.type == import__2.catch__3(byteArrayOf(), byteArrayOf()))
                videoDuration.setVisibleOrGone(item.type == import__2.catch__3(byteArrayOf(), byteArrayOf()))
                // the duration text is filled even for non-video items, where its view is hidden
                videoDuration.text = MediaUtils.formatDuration(item.videoDuration)
                MediaUtils.loadThumbnail(mediaGrid, item.path)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // any view type other than titleViewType builds an EditViewHolder
        return if (viewType == titleViewType) {
            TitleViewHolder(
                ItemDataTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else
            EditViewHolder(
                ItemVaultDataBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
