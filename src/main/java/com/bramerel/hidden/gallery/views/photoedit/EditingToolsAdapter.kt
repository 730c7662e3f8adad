/*
 * Adapter for a list of editing tools. Each row is inflated from its own layout, and its view gets
 * a click dispatcher that holds this adapter and the row's holder.
 */
package com.bramerel.hidden.gallery.views.photoedit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.databinding.ItemRowEditingToolsBinding

class EditingToolsAdapter : RecyclerView.Adapter<EditingToolsAdapter.ViewHolder>() {

    // Inflate layout and return ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself; attaching here
        // would make it throw.
        val binding = ItemRowEditingToolsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder keeps only the root view, not the binding, so child views can only be reached
        // through itemView. The click dispatcher is attached once per holder at creation.
        return ViewHolder(binding.root).apply {
            val imgToolIcon: ImageView = itemView.findViewById(R.id.imgToolIcon)
            val txtTool: TextView = itemView.findViewById(R.id.txtTool)
            //recyclerview item click listener
            itemView.setOnClickListener(ClickDispatcher(14, this@EditingToolsAdapter, this))

        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        throw NullPointerException()
    }

    override fun getItemCount(): Int = throw NullPointerException()

    // ViewHolder inner class
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    }
}
