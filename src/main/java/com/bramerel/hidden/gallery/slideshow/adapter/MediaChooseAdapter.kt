/*
 * Shows each entry of items as a thumbnail with a delete icon. Each view holder gets its listeners
 * once, when it is created: a delete-icon click goes to a ClickDispatcher with code 4, and a long
 * press goes to a LongClickDispatcher with code 0, each given the adapter and the holder.
 * clickListener and itemTouchHelper are lateinit, so they must be assigned before anything reads
 * them.
 */
package com.bramerel.hidden.gallery.slideshow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import app.click.ClickDispatcher
import listener.OnMediaChooseListener
import app.click.LongClickDispatcher

import com.bramerel.hidden.gallery.databinding.ItemMediaChooseDataBinding
import com.bramerel.hidden.gallery.models.MediaChooseData

import app.util2.MediaUtils

import java.util.ArrayList

class MediaChooseAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Use a list to hold your data model
    var items: MutableList<MediaChooseData> = ArrayList()
    lateinit var clickListener : OnMediaChooseListener
    lateinit var itemTouchHelper: ItemTouchHelper


    // Define the different view types for your adapter
    companion object {
        const val defaultViewType = 0
        // Add other view types here as needed
    }

    /**
     * Inner, so its listeners can be given the enclosing adapter; setting them in init installs
     * them once per created view instead of on every bind.
     */
    inner class ItemViewHolder(val binding: ItemMediaChooseDataBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.deleteIcon.setOnClickListener(ClickDispatcher(4, this@MediaChooseAdapter,this@ItemViewHolder))
            binding.root.setOnLongClickListener(LongClickDispatcher(0,this@MediaChooseAdapter, this@ItemViewHolder))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The when has only an else branch, so every viewType gets an ItemViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Use a 'when' statement to handle different view types
        return when (viewType) {
            else -> {
                // Create and return your default view holder
                val binding = ItemMediaChooseDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder only creates ItemViewHolder.
        val viewHolder = holder as ItemViewHolder

        with(viewHolder.binding){
            MediaUtils.show(deleteIcon)
            MediaUtils.loadThumbnail(mediaGrid, item.path)
        }
    }
}
