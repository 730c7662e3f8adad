/*
 * Shows section titles and saved slideshows in one RecyclerView, choosing the layout by whether an
 * entry is a DataTitle. setItems replaces the whole list and redraws every row. toggleChecked
 * flips one slideshow's checked flag, turns on the shared selection mode in SelectionViewModel,
 * hands the item to SlidesDataSaver in a coroutine on the fragment's lifecycle scope, and redraws
 * only that row. Slide holders keep their current SlidesData for click and long-click dispatchers
 * that receive the holder and this adapter.
 */
package com.bramerel.hidden.gallery.slideshow.adapter

import app.click.LongClickDispatcher
import app.click.ClickDispatcher

import Coroutines.CoroutineLauncher

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bramerel.hidden.gallery.databinding.ItemDataTitleBinding
import com.bramerel.hidden.gallery.databinding.ItemMyArtDataBinding
import com.bramerel.hidden.gallery.fragment.MyWorkSlidesFragment
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.DataTitle
import com.bramerel.hidden.gallery.slideshow.models.SlidesData
import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel

import app.util.LifecycleScopes
import app.util2.MediaUtils
import app.async.SlidesDataSaver

class MySlidesInHomeAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are arbitrary, distinct tags returned by getItemViewType. Every entry that is not a
     * DataTitle gets the slide type.
     */
    val titleViewType = 111
    val slideViewType = 222

    var items = ArrayList<BaseData>()

    /**
     * When this is null, toggleChecked still flips the flag and redraws the row, but launches no
     * save.
     */
    var fragment: MyWorkSlidesFragment? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is DataTitle -> titleViewType
            else -> slideViewType
        }
    }

    fun setItems(newItems: List<BaseData>) {
        // The list is copied, so later changes to the caller's list do not reach the adapter until
        // setItems is called again.
        items = ArrayList(newItems)
        notifyDataSetChanged()
    }

    fun toggleChecked(item: SlidesData) {
        item.checked = !item.checked


        // This adapter only ever sets the flag. After the first toggle, every slide row shows its
        // selection mark on its next bind, even though only this row is redrawn below.
        if (!SelectionViewModel.selectAllPending) {
            SelectionViewModel.selectAllPending = true
        }

        fragment?.let {
            fragment -> CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(fragment),
            null, null, { SlidesDataSaver(item) }, 3)
        }

        // indexOf looks the item up by equality in the current list.
        notifyItemChanged(items.indexOf(item))
    }

    inner class TitleViewHolder(val binding: ItemDataTitleBinding) : RecyclerView.ViewHolder(binding.rootView)

    inner class SlidesHomeSlideHolder(val binding: ItemMyArtDataBinding) : RecyclerView.ViewHolder(binding.rootView) {
        /**
         * Set on every bind so that the dispatchers, which are created once per holder, act on the
         * slide this recycled holder currently shows.
         */
        lateinit var slidesData: SlidesData

        init {
            binding.rootView.setOnClickListener(ClickDispatcher(7, this, this@MySlidesInHomeAdapter))
            binding.rootView.setOnLongClickListener(LongClickDispatcher(1, this, this@MySlidesInHomeAdapter))
        }

        fun onBind(data: SlidesData) {
            slidesData = data

            // The selection mark depends on the global pending flag, not on this item. The item's
            // own checked state shows through isSelected.
            MediaUtils.setVisibleOrGone(binding.mediaSelect,SelectionViewModel.selectAllPending)

            binding.rootView.isSelected = data.checked

            MediaUtils.loadThumbnail(binding.mediaGrid, data.firstPicturePath)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The branch follows the holder's view type and then casts the item, so the entry at this
        // position must still be of the same kind it had when the holder was chosen.
        if (holder.itemViewType == titleViewType) {
            item as DataTitle
            (holder as TitleViewHolder).binding.thumbnailSection.text =
                item.title
        } else {
            item as SlidesData

            (holder as SlidesHomeSlideHolder).onBind(
                item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == titleViewType) {
            val binding = ItemDataTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TitleViewHolder(binding)
        } else {
            val binding = ItemMyArtDataBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SlidesHomeSlideHolder(
                binding
            )
        }
    }
}
