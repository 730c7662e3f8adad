/*
 * Feeds a RecyclerView from a list of BaseData, showing DirectoryTitleData entries as the header
 * layout and every other entry as an album row. setItems replaces the backing list and triggers a
 * full rebind. getItemViewType picks the layout for each position, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder casts both the holder and the item to the types that
 * layout expects. Click targets are wired once per holder in its init block, not on each bind.
 */
package com.bramerel.hidden.gallery.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import listeners.DirectoryClickListener as AlbumClickListener
import listeners.CancelAction
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.databinding.ItemAlbumsItemBinding
import com.bramerel.hidden.gallery.databinding.ItemAlbumsTitleBinding
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.DirectoryData
import com.bramerel.hidden.gallery.models.DirectoryTitleData

/*
Displays two view types:

Type 1 [titleViewType]: the favourite, recycle bin, recent and screenshot counts,
each with its own click target.

Type 2 [itemViewType]: an album's cover thumbnail and name, plus the number of items
in it when showMediaCount is true.
 */
class AlbumsAdapter(val showMediaCount: Boolean = true): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
   /**
    * Both constants only need to differ from each other, because onCreateViewHolder and
    * onBindViewHolder split on equality with titleViewType.
    */
   val titleViewType = 1001
   val itemViewType = 1002
   var listener: AlbumClickListener? = null
   /**
    * Every callback reads this public list, so changing it anywhere other than setItems without a
    * notify call leaves the RecyclerView out of sync.
    */
   val items = ArrayList<BaseData>()

   @SuppressLint("NotifyDataSetChanged")
   fun setItems(items: List<BaseData>) {
     // Clearing and then adding copies the caller's list, so later changes to the argument don't
     // reach the adapter; the emptiness check only skips a clear that would do nothing.
     if (this.items.isNotEmpty()) {
       this.items.clear()
     }
     this.items.addAll(items)
     // No diff between the old and new lists is computed, so every visible row is rebound.
     notifyDataSetChanged()
   }

   override fun getItemCount(): Int = items.size

   /**
    * Any element that isn't DirectoryTitleData gets the album layout, so each such element must be
    * a DirectoryData or the cast in onBindViewHolder throws ClassCastException.
    */
   override fun getItemViewType(position: Int): Int =
     when (items[position]) {
       is DirectoryTitleData -> titleViewType
       else -> itemViewType
     }

   inner class TitleViewHolder(val binding: ItemAlbumsTitleBinding): RecyclerView.ViewHolder(binding.rootView) {
     init {
       // the index tells the listener which of the four header entries was clicked
       binding.favoriteButton.setOnClickListener(CancelAction(this@AlbumsAdapter, 0))
       binding.recycleBinButton.setOnClickListener(CancelAction(this@AlbumsAdapter, 1))
       binding.recentButton.setOnClickListener(CancelAction(this@AlbumsAdapter, 2))
       binding.screenshotButton.setOnClickListener(CancelAction(this@AlbumsAdapter, 3))
     }
   }

   inner class ItemViewHolder(val binding: ItemAlbumsItemBinding): RecyclerView.ViewHolder(binding.rootView) {
     init {
       // The holder is passed together with the adapter, so this one dispatcher is reused for
       // every item the holder later binds.
       binding.rootView.setOnClickListener(
           ClickDispatcher(
             20,
             this,
             this@AlbumsAdapter
           )
       )
     }

   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
     if (viewType == titleViewType) {
       TitleViewHolder(
         binding = ItemAlbumsTitleBinding.inflate(
           LayoutInflater.from(parent.getContext()),
           parent,
           false
         )
       )
     } else {
       ItemViewHolder(
         binding = ItemAlbumsItemBinding.inflate(
           LayoutInflater.from(parent.getContext()),
           parent,
           false
         )
       )
     }

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
     val item: BaseData = items[position]
     // The holder's view type and the item both come from the same position, so they agree as long
     // as items isn't changed between layout and bind.
     if (holder.getItemViewType() == titleViewType) {
       holder as TitleViewHolder
       val titleData: DirectoryTitleData = item as DirectoryTitleData
       holder.binding.apply {
         favoriteCount.setText(
           titleData.favoriteCount.toString()
         )
         recycleBinCount.setText(
           titleData.recycleBinCount.toString()
         )
         recentCount.setText(titleData.recentCount.toString())
         screenshotCount.setText(titleData.screenshotCount.toString())
       }
     } else {
       holder as ItemViewHolder
       val directoryData: DirectoryData = item as DirectoryData
       holder.binding.apply {
         albumsText.setText(directoryData.directoryName)
         // When the flag is false, albumsCount is never written and keeps the layout's own text. A
         // recycled holder can't show a stale count, because the flag is fixed for the adapter's
         // lifetime.
         if (showMediaCount) {
           albumsCount.setText(directoryData.mediaCnt.toString())
         }
         MediaUtils.loadThumbnail(albumsImage, directoryData.tmbPath)
       }
     }
   }

}
