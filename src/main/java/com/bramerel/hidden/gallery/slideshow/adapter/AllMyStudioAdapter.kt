/*
 * RecyclerView adapter over a flat list of FileEntry items, where an entry with an empty path
 * becomes a date header and any other entry becomes a thumbnail row. getItemViewType decides the
 * kind, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder
 * back to fill it. Header rows show the formatted modified time. Item rows show a thumbnail and a
 * duration derived from rank, and each item row gets its click handler once, when its holder is
 * created.
 */
package com.bramerel.hidden.gallery.slideshow.adapter

import app.click.ClickDispatcher
import app.slideshow.model.FileEntry
import app.datefmt.DateFormatter
import app.util2.MediaUtils
import kotlin.math.roundToInt
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.hidden.gallery.databinding.ItemDataTitleBinding
import com.bramerel.hidden.gallery.databinding.ItemSlidesAllMyStudioBinding
import com.bramerel.hidden.gallery.slideshow.utils.Utils

class AllMyStudioAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for thumbnail rows; it must differ from TITLE_VIEW_TYPE, or bind would cast the
     * wrong holder.
     */
    private val itemType = 2

    var onItemClickListener: Any? = null
    var items = ArrayList<FileEntry>()

    override fun getItemViewType(position: Int): Int {
        // An empty path marks a header entry; such an entry carries only its modified time.
        return if (items[position].path.isEmpty()) {
            TITLE_VIEW_TYPE
        } else itemType
    }

    override fun getItemCount(): Int {
        return items.size

    }

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
    ) {
        val item = items[position]

        if (holder.itemViewType == TITLE_VIEW_TYPE) {
            val vh = holder as TitleViewHolder
            // The modified value is turned into a string before DateFormatter formats it for the
            // header text.
            vh.binding.thumbnailSection.text =
                    DateFormatter.formatTimestamp(
                item.modified.toString()
            )
        } else {
            val vh = holder as ItemViewHolder
            val binding = vh.binding

            // rank is read as milliseconds: for example 90500 becomes 90.5 seconds and rounds to
            // 91 before conversion to a time string.
            binding.durationLabel.text =
                Utils.convertSecToTimeString(
                    item.rank.toFloat()
                        .div(1000).roundToInt()
                )

            MediaUtils.loadThumbnail(
                binding.imageThumb, item.path
            )
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {

        // The view type chosen here must match the holder cast in onBindViewHolder.
        return if (viewType == TITLE_VIEW_TYPE) {
            ItemDataTitleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).let {
                TitleViewHolder(it)
            }
        } else {
            ItemSlidesAllMyStudioBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).let {
                ItemViewHolder(it)
            }
        }
    }

    inner class TitleViewHolder(val binding: ItemDataTitleBinding) :
            RecyclerView.ViewHolder(binding.root) {

    }

    inner class ItemViewHolder(val binding: ItemSlidesAllMyStudioBinding) :
            RecyclerView.ViewHolder(binding.root) {

        init {

            // The listener is created once per holder with the adapter and the holder itself, so
            // rebinding to other positions does not replace it.
            binding.root.setOnClickListener(
                ClickDispatcher(
                                0, this@AllMyStudioAdapter, this@ItemViewHolder
                            )
            )

        }
    }

    companion object {
        const val TITLE_VIEW_TYPE = 0
    }
}
