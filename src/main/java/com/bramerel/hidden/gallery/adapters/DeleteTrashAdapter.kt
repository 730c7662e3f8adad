/*
 * Shows trashed MediaData as selectable thumbnails using a single layout. Each bind stores the
 * item in the holder's media field before updating the views, so the holder passed to both click
 * listeners carries the item it currently shows. The listeners use code 0 for the whole row and
 * code 1 for the detail button.
 */
package com.bramerel.hidden.gallery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.listeners.ActivityContextRef
import app.gallery.listeners.DeleteTrashClickListener
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.databinding.ItemDeleteTrashDataBinding
import com.bramerel.hidden.gallery.models.MediaData
import java.util.ArrayList

// permanent delete items in trash
class DeleteTrashAdapter:
 RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  var listener: ActivityContextRef? = null
  /**
   * Callers fill this list directly, so they must also call a notify method afterwards.
   */
  val items: ArrayList<MediaData> = ArrayList()

  override fun getItemCount(): Int{
    return this.items.size
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ){
    // onCreateViewHolder only ever builds MainHolder, so this cast matches every holder.
    holder as MainHolder
    val data: MediaData = this.items[position]
    holder.media = data
    val binding: ItemDeleteTrashDataBinding = holder.binding
    // Selection is written on every bind, so a recycled holder doesn't keep the previous item's
    // state.
    binding.rootView.isSelected = data.isSelected
    MediaUtils.loadThumbnail(binding.mediaGrid, data.path)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder{
    return MainHolder(
     ItemDeleteTrashDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
    )
  }

  inner class MainHolder(val binding: ItemDeleteTrashDataBinding):
   RecyclerView.ViewHolder(binding.rootView) {
    /**
     * Reading media before the holder's first bind throws UninitializedPropertyAccessException.
     */
    lateinit var media: MediaData

    init {
      binding.rootView.setOnClickListener(
       DeleteTrashClickListener(
        this,
        this@DeleteTrashAdapter,
        0
       )
      )
      binding.mediaToDetail.setOnClickListener(
       DeleteTrashClickListener(
        this,
        this@DeleteTrashAdapter,
        1
       )
      )
    }
  }
}
