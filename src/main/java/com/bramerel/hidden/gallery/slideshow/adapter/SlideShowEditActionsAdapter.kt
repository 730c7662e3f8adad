/*
 * Shows slideshow edit actions as rows, each with an optional icon, a label and a selected state
 * taken from its EditActionItem. The items list is public and mutable and sends no change
 * notification of its own, so callers must notify after editing it. Each holder remembers the item
 * last bound to it and passes itself, together with the adapter, to a ClickDispatcher.
 */
package com.bramerel.hidden.gallery.slideshow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import app.slideshow.model.EditActionItem
import com.bumptech.glide.Glide
import com.bramerel.hidden.gallery.databinding.CustomSlidesRvEditSlideshowBinding

class SlideShowEditActionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    var listener: Any? = null
    var items= arrayListOf<EditActionItem>()
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CustomSlidesRvEditSlideshowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SlideImageViewHolder(binding)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val action = items[position]
        val holder = (holder as SlideImageViewHolder)
        // Overwritten on every bind so the holder always refers to the item its row currently
        // shows.
        holder.action = action
        // The icon is loaded through Glide only when position is non-null, and that value is
        // passed as the load source.
        action.position?.let { Glide.with(holder.binding.rootView).load(it).into(holder.binding.musicIcon) }
        holder.binding.musicText.text = action.label

        // Drives the row's selected drawable state from the item's flag.
        holder.binding.rootView.isSelected = action.selected
    }


    inner class SlideImageViewHolder(val binding: CustomSlidesRvEditSlideshowBinding) :
        RecyclerView.ViewHolder(
            binding.rootView
        ) {
        /**
         * Null until the holder is bound for the first time.
         */
        var action: EditActionItem? = null
        init {
            binding.rootView
                .setOnClickListener(
                    ClickDispatcher(
                        9,
                        this,
                        this@SlideShowEditActionsAdapter
                    )
                )
        }

    }

}
