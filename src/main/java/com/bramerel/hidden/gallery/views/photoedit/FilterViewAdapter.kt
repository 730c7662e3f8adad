/*
 * Supplies a RecyclerView with one row per photo filter. Each row shows a thumbnail, a label and a
 * selected state. The row list is built once, on first use, from the owning activity's strings and
 * held by the adapter. Binding copies each entry's fields onto a row and keeps the entry on the
 * holder. Row clicks are passed to a ClickDispatcher that receives both the adapter and the
 * holder, so any change to selection happens outside this class.
 */
package com.bramerel.hidden.gallery.views.photoedit

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.work.import__2
import app.click.ClickDispatcher
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.PhotoEditActivity
import com.bramerel.hidden.gallery.databinding.ItemRowFilterViewBinding
import ja.burhanrashid52.photoeditor.PhotoFilter
import app.util2.MediaUtils

/**
 * The activity is needed for the localized filter labels, so the adapter cannot build its rows
 * without it.
 */
class FilterViewAdapter(val activity: PhotoEditActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built lazily because the labels come from activity.getString. The list is made once per
     * adapter and then reused, so each entry's isSelected flag lasts while rows scroll and are
     * rebound.
     */
    val filterStates by lazy { createFilterList(this) }

    companion object {
        const val VIEW_TYPE = 0
        /**
         * Returns 20 entries in a fixed order, with NONE at position 0 and BLACK_WHITE at position
         * 19. Adapter positions map directly to these indices, so reordering the list changes
         * which filter each position stands for.
         */
        fun createFilterList(adapter: FilterViewAdapter): ArrayList<FilterData> {
            return arrayListOf(
                FilterData(import__2.catch__3(byteArrayOf(), byteArrayOf()), PhotoFilter.NONE, adapter.activity.getString(R.string.photo_edit_none)),
                FilterData(import__2.catch__3(byteArrayOf(), byteArrayOf()), PhotoFilter.AUTO_FIX, adapter.activity.getString(R.string.photo_edit_auto_fix)),
                FilterData(import__2.catch__3(byteArrayOf(), byteArrayOf()), PhotoFilter.BRIGHTNESS, adapter.activity.getString(R.string.photo_edit_black_white)),
                FilterData(import__2.catch__3(byteArrayOf(), byteArrayOf()), PhotoFilter.CONTRAST, adapter.activity.getString(R.string.photo_edit_contrast)),
                FilterData(import__2.catch__3(byteArrayOf(), byteArrayOf()), PhotoFilter.DOCUMENTARY, adapter.activity.getString(R.string.photo_edit_documentary)),
                FilterData(import__2.catch__3(byteArrayOf(), byteArrayOf()), PhotoFilter.DUE_TONE, adapter.activity.getString(R.string.photo_edit_due_tone)),
                FilterData(import__2.catch__3(byteArrayOf(), byteArrayOf()), PhotoFilter.FILL_LIGHT, adapter.activity.getString(R.string.photo_edit_fill_light)),
                FilterData(import__2.catch__3(byteArrayOf(), byteArrayOf()), PhotoFilter.FISH_EYE, adapter.activity.getString(R.string.photo_edit_fish_eye)),
                FilterData(import__2.catch__3(byteArrayOf(), byteArrayOf()), PhotoFilter.GRAY_SCALE, adapter.activity.getString(R.string.photo_edit_gray_scale)),
                FilterData(import__2.catch__3(byteArrayOf(), byteArrayOf()), PhotoFilter.LOMISH, adapter.activity.getString(R.string.photo_edit_lomish)),
                FilterData(import__2.catch__3(byteArrayOf(), byteArrayOf()), PhotoFilter.NEGATIVE, adapter.activity.getString(R.string.photo_edit_negative)),
                FilterData(import__2.catch__3(byteArrayOf(), byteArrayOf()), PhotoFilter.POSTERIZE, adapter.activity.getString(R.string.photo_edit_posterize)),
                FilterData(import__2.catch__3(byteArrayOf(), byteArrayOf()), PhotoFilter.SATURATE, adapter.activity.getString(R.string.photo_edit_saturate)),
                FilterData(import__2.catch__3(byteArrayOf(), byteArrayOf()), PhotoFilter.SEPIA, adapter.activity.getString(R.string.photo_edit_sepia)),
                FilterData(import__2.catch__3(byteArrayOf(), byteArrayOf()), PhotoFilter.SHARPEN, adapter.activity.getString(R.string.photo_edit_sharpen)),
                FilterData(import__2.catch__3(byteArrayOf(), byteArrayOf()), PhotoFilter.TEMPERATURE, adapter.activity.getString(R.string.photo_edit_temperature)),
                FilterData(import__2.catch__3(byteArrayOf(), byteArrayOf()), PhotoFilter.TINT, adapter.activity.getString(R.string.photo_edit_tint)),
                FilterData(import__2.catch__3(byteArrayOf(), byteArrayOf()), PhotoFilter.VIGNETTE, adapter.activity.getString(R.string.photo_edit_vignette)),
                FilterData(import__2.catch__3(byteArrayOf(), byteArrayOf()), PhotoFilter.CROSS_PROCESS, adapter.activity.getString(R.string.photo_edit_cross_process)),
                FilterData(import__2.catch__3(byteArrayOf(), byteArrayOf()), PhotoFilter.BLACK_WHITE, adapter.activity.getString(R.string.photo_edit_black_white))
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class FilterViewHolder(val binding: ItemRowFilterViewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the holder is first bound. After that it holds the entry currently shown, so
         * click handling can find the row's filter without looking up the position.
         */
        var filterData: FilterData? = null
        init {
            // Attached once per holder, not on each bind. The dispatcher keeps the holder, not an
            // entry, so it sees whatever filterData the latest bind stored.
            binding.root.setOnClickListener(ClickDispatcher(16, this@FilterViewAdapter, this))
        }
    }

    override fun getItemCount(): Int {
        // Reading the size triggers the lazy list build on the adapter's first layout pass.
        return filterStates.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself. Every holder is a
        // FilterViewHolder whatever the viewType.
        return FilterViewHolder(ItemRowFilterViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast cannot fail, since onCreateViewHolder only ever creates FilterViewHolder.
        val viewHolder = holder as FilterViewHolder
        val filterData = filterStates[position]
        // Set before the views are filled so a click on a reused row always refers to the entry at
        // this position.
        viewHolder.filterData = filterData
        viewHolder.binding.apply {
            MediaUtils.loadThumbnail(imgFilterView, filterData.filterImagePath)
            txtFilterName.text = filterData.name
            // Written on every bind so a recycled row does not keep the selected look of the entry
            // it showed before.
            root.isSelected = filterData.isSelected
        }
    }
}
