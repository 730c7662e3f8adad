/*
 * Shows a mixed list of section titles and media thumbnails in a RecyclerView, picking a layout
 * for each row by the runtime type of its entry in items. A long press on a media row goes to the
 * companion toggleSelection. That method flips the item's selection and sets the shared
 * SelectionViewModel.selectAllPending flag. It also starts a refresh coroutine when a callback is
 * present, then redraws the row. On every bind, that shared flag decides whether each media row
 * shows its selection marker, while plain clicks are handed to ClickDispatcher with the holder and
 * this adapter.
 */
package com.bramerel.hidden.gallery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.hidden.gallery.databinding.ItemDataTitleBinding
import com.bramerel.hidden.gallery.databinding.ItemMyArtDataBinding
import com.bramerel.hidden.gallery.fragment.MyWorkPhotoFragment
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.DataTitle
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel
import Coroutines.CoroutineLauncher
import okhttp3.for__2
import app.util.LifecycleScopes
import app.async.refreshMediaData
import app.util2.MediaUtils
import app.click.ClickDispatcher

class MyWorkAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only DataTitle entries get titleViewType; every other entry, whatever its class, is treated
     * as a media row.
     */
    private val titleViewType = 1001
    private val itemViewType = 1002
    /**
     * Rows index straight into this list, so changing it does not redraw anything until a notify
     * call is made.
     */
    var items: ArrayList<BaseData> = ArrayList()

    /**
     * When this is null, toggleSelection still flips and redraws the item but launches no refresh.
     */
    var callback: for__2? = null

    inner class ItemViewHolder(val binding: ItemMyArtDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on each bind, so it is null until the holder is first bound and a long press before
         * that does nothing.
         */
        var mediaData: MediaData? = null

        init {
            binding.root.setOnClickListener(ClickDispatcher(26, this, this@MyWorkAdapter))
            binding.root.setOnLongClickListener { v ->
                // Toggle selection on long press
                mediaData?.let { toggleSelection(this@MyWorkAdapter, it) }
                // Returning true consumes the long press, so the normal click listener does not
                // also fire for the same gesture.
                true
            }
        }
    }

    inner class TitleViewHolder(val binding: ItemDataTitleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        /**
         * For example, items [DataTitle, MediaData, MediaData] yields types 1001, 1002, 1002.
         */
        return when (items[position]) {
            is DataTitle -> titleViewType
            else         -> itemViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == titleViewType) {
            TitleViewHolder(
                ItemDataTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            ItemViewHolder(
                ItemMyArtDataBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The branch follows the holder's view type, which came from the same list entry, so the
        // casts below match as long as items has not changed since the type was computed.
        if (holder.itemViewType == titleViewType) {
            (holder as TitleViewHolder).binding.thumbnailSection.text = (item as DataTitle).title
        } else {
            item as MediaData
            (holder as ItemViewHolder).mediaData = item
            // Marker visibility follows the shared pending flag rather than this item's own
            // selection, so it is the same for every media row.
            MediaUtils.setVisibleOrGone(holder.binding.mediaSelect, SelectionViewModel.selectAllPending)
            // Highlight the selected item (root only)
            holder.binding.root.isSelected = item.isSelected

            val path = item.path

            // The thumbnail is loaded on every bind so a recycled holder shows the current item's
            // image.
            MediaUtils.loadThumbnail(holder.binding.mediaGrid, path)
        }
    }

    override fun getItemCount(): Int = items.size

    companion object {
        /**
         * Flips selection, raises the shared pending flag, may launch a refresh for the media,
         * then rebinds only that item's row.
         */
        fun toggleSelection(adapter: MyWorkAdapter, media: MediaData) {
            // Flip state
            media.isSelected = !media.isSelected

            // Enable “select-all” UI if needed
            if (!SelectionViewModel.selectAllPending) SelectionViewModel.selectAllPending = true

            // Inside run, target is read with the callback as receiver and cast to
            // MyWorkPhotoFragment, whose lifecycle scope runs refreshMediaData(media).
            adapter.callback?.run {
                CoroutineLauncher.launch(
                    LifecycleScopes.scopeOf(target as MyWorkPhotoFragment),
                    block = { refreshMediaData(media) }
                )
            }

            // Update UI
            val pos = adapter.items.indexOf(media)
            // The position is found by equality in items, so only the matching row is rebound, not
            // the whole list.
            adapter.notifyItemChanged(pos)
        }
    }
}
