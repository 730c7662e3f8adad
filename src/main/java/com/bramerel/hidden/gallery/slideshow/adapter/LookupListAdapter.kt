package com.bramerel.hidden.gallery.slideshow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import app.slideshow.model.LookupWrapper
import com.bramerel.hidden.gallery.databinding.ItemSlidesLookupBinding
import com.bumptech.glide.Glide

/** The colour filters (look-up tables) offered for the selected slide, shown on that slide's picture. */
class LookupListAdapter : RecyclerView.Adapter<LookupListAdapter.FilterViewHolder>() {
    val items = ArrayList<LookupWrapper>()
    var currentIndex = 0
    var listener: Any? = null

    /** The picture the filters are previewed on. */
    var imagePath = ""

    inner class FilterViewHolder(val binding: ItemSlidesLookupBinding) : RecyclerView.ViewHolder(binding.root) {
        var lookupItem: LookupWrapper? = null

        init {
            binding.root.setOnClickListener(ClickDispatcher(3, this, this@LookupListAdapter))
        }
    }

    /** Keeps the filters whose name holds [text]. */
    fun filter(text: String) {
        if (text.isNotEmpty()) items.retainAll { it.lookup.key.contains(text, ignoreCase = true) }
        notifyDataSetChanged()
    }

    /** Previews the filters on the slide picture at [path]. */
    fun findItem(path: String) {
        imagePath = path
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder =
        FilterViewHolder(ItemSlidesLookupBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.lookupItem = items[position]
        val thumb = holder.binding.imageThumb
        thumb.isSelected = position == currentIndex
        if (imagePath.isNotEmpty()) Glide.with(thumb).load(imagePath).into(thumb)
    }

    companion object {
        /** Readies one filter's row: its preview is drawn again. */
        fun loadItem(adapter: LookupListAdapter, item: LookupWrapper) {
            val position = adapter.items.indexOf(item)
            if (position >= 0) adapter.notifyItemChanged(position)
        }
    }
}
