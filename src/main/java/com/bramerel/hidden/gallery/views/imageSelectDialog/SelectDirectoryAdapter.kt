/*
 * Lists media directories in a RecyclerView, showing each one's name, media count and thumbnail,
 * and marking the row at selectedPosition. Rows are bound straight from the directories list, and
 * each row's clicks go to a ClickDispatcher built with its holder and this adapter.
 */
package com.bramerel.hidden.gallery.views.imageSelectDialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gallery.ui.DirectorySelectionListener
import app.click.ClickDispatcher
import com.bramerel.hidden.gallery.databinding.ItemSlidesDirectoryBinding
import com.bramerel.hidden.gallery.models.DirectoryData
import app.util2.MediaUtils

class SelectDirectoryAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    val directories: ArrayList<DirectoryData> = ArrayList()

    var selectedPosition = 0

    var listener: DirectorySelectionListener? = null

    override fun getItemCount(): Int {
        return directories.size
    }


    @SuppressLint("NotifyDataSetChanged")
    inner class DirectoryViewHolder(val binding: ItemSlidesDirectoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
                // Set once per holder in init rather than in onBindViewHolder, so a recycled row
                // keeps a single listener.
                itemView.setOnClickListener(ClickDispatcher(12,this,this@SelectDirectoryAdapter))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val  data = directories[position]
        // The cast holds because onCreateViewHolder only ever creates DirectoryViewHolder.
        val holder = viewHolder as DirectoryViewHolder
        val binding = holder.binding
        // The top spacer view is hidden only on the first row.
        MediaUtils.setVisibleOrGone(binding.topView, holder.absoluteAdapterPosition != 0)
        binding.image_selected_directory_name.text = data.directoryName
        binding.image_selected_directory_count.text = "${data.mediaCnt}"
        // Only the row whose adapter position equals selectedPosition shows the selection mark;
        // the default of 0 marks the first directory.
        MediaUtils.setVisibleOrGone(
            binding.image_selected_select,
            selectedPosition == holder.absoluteAdapterPosition
        )
        MediaUtils.loadThumbnail(binding.image_selected_img, data.tmbPath)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSlidesDirectoryBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return DirectoryViewHolder(binding)
    }
}
