/*
 * Shows a flat list of BaseData in which CleanUpDetailTitleData entries become section headers and
 * all other entries become CleanUpDetailData thumbnails. setItems copies the CopyOnWriteArrayList
 * into a plain ArrayList before a full refresh, so binding reads that copy. Selection and the
 * best-item badge are taken from each data object at bind time. Only item holders get click
 * listeners: code 0 for the detail button and code 1 for the whole row.
 */
package com.bramerel.hidden.gallery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.listeners.CleanUpItemClickListener
import app.gallery.listeners.ContextRef
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.databinding.ItemCleanupDataBinding
import com.bramerel.hidden.gallery.databinding.ItemDataTitleBinding
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.CleanUpDetailData
import com.bramerel.hidden.gallery.models.CleanUpDetailTitleData
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

/*
Shows clean-up results as section titles followed by selectable media thumbnails,
marking the best item of a group.
 */
class CleanUpDetailAdapter:
 RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  var listener: ContextRef? = null
  val itemViewType = 1
  val items: ArrayList<BaseData> = ArrayList()

  @android.annotation.SuppressLint(value = ["NotifyDataSetChanged"])
  fun setItems(items: CopyOnWriteArrayList<BaseData>) {
    this.items.clear()
    this.items.addAll(items)
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int{
    return this.items.size
  }

  override fun getItemViewType(position: Int): Int{
    // The literal 0 for titles is repeated in onBindViewHolder and onCreateViewHolder, so all
    // three places must change together.
    return if (this.items[position] is CleanUpDetailTitleData) 0 else this.itemViewType
  }

  override fun onBindViewHolder(
    viewHolder: RecyclerView.ViewHolder,
    position: Int
  ){
    val data: BaseData = this.items[position]
    if (viewHolder.getItemViewType() == 0) {
      viewHolder as TitleViewHolder
      val titleData: CleanUpDetailTitleData = data as CleanUpDetailTitleData
      viewHolder.binding.thumbnailSection.setText(titleData.title)
    }
    else {
      viewHolder as ItemViewHolder
      val detailData: CleanUpDetailData =
        data as CleanUpDetailData
      // isSelected is written on every bind, including when it's false, so a recycled holder drops
      // the previous item's highlight.
      viewHolder.binding.rootView.isSelected = detailData.isSelected
      MediaUtils.loadThumbnail(viewHolder.binding.mediaGrid, detailData.path)
      // A null isBest counts as false and hides the badge. Setting it on every bind keeps a
      // recycled holder from showing another item's badge.
      MediaUtils.setVisibleOrGone(viewHolder.binding.mediaBest, detailData.isBest ?: false)
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder{
    return if (viewType == 0) TitleViewHolder(
      ItemDataTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
    ) else ItemViewHolder(
      ItemCleanupDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
    )
  }

  inner class ItemViewHolder(val binding: ItemCleanupDataBinding):
   RecyclerView.ViewHolder(binding.rootView) {

    init {
      binding.mediaToDetail.setOnClickListener(
       CleanUpItemClickListener(
        this@CleanUpDetailAdapter,
        this,
        0
       )
      )
      // mediaToDetail lies inside rootView, so a tap on it goes to its own listener with code 0
      // instead of the row's code 1.
      binding.rootView.setOnClickListener(
       CleanUpItemClickListener(
        this@CleanUpDetailAdapter,
        this,
        1
       )
      )
    }
  }

  /**
   * Header rows only show text and have no click handling.
   */
  inner class TitleViewHolder(val binding: ItemDataTitleBinding):
   RecyclerView.ViewHolder(binding.rootView)
}
