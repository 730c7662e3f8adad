/*
 * Lists the text stickers of the renderer's slides, showing each sticker's text. Four views per
 * row each get a SlideTextClickListener, told apart by the codes 0 to 3. The adapter copies the
 * owner's sticker list once when it is built. removeTextSticker deletes from both lists at the
 * same index, so the two lists must stay in the same order. Each bind posts a SlideTextUpdater for
 * the row's time view.
 */
package com.bramerel.hidden.gallery.slideshow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.SlideTextClickListener
import app.dispatch.SlideTextUpdater
import app.slideshow.render.SlideshowRenderer
import com.bramerel.hidden.gallery.databinding.ItemSlidesSlideTextBinding
import com.bramerel.hidden.gallery.slideshow.base.BaseViewHolder
import com.bramerel.hidden.gallery.slideshow.models.TextStickerAddedDataModel

class SlideTextAdapter(val owner: SlideshowRenderer) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: Any? = null

    val textStickers = ArrayList<TextStickerAddedDataModel>()

    init {
        // This is a one-time snapshot, so stickers added to the owner's list later do not appear
        // here.
        textStickers.addAll(owner.slides.textStickerAddedDataModelList)
    }

    override fun getItemCount() = textStickers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSlidesSlideTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A generic holder is used, and the binding is recreated from itemView in
        // onBindViewHolder.
        return BaseViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = (holder as BaseViewHolder)
        val binding = ItemSlidesSlideTextBinding.bind(holder.itemView)
        val data = textStickers[position]
        // Listeners are replaced on each bind so they capture the sticker now at this position,
        // not one from an earlier use of the recycled row.
        binding.clRoot.setOnClickListener(
            SlideTextClickListener(
                this,
                holder,
                data,
                0
            )
        )

        binding.playButton.setOnClickListener(
            SlideTextClickListener(this,
                holder,
                data,
                1
            )
        )

        binding.deleteButton.setOnClickListener(
            SlideTextClickListener(this,
                holder,
                data,
                2
            )
        )

        binding.textView.setOnClickListener(
            SlideTextClickListener(
                this,
                holder,
                data,
                3
            )
        )

        binding.textView.apply {
            text = data.text
        }

        // post queues the updater on the view's message queue, so it runs after this bind returns
        // rather than immediately.
        binding.timeView.post(SlideTextUpdater(1, binding, this, data, holder))
    }

    fun removeTextSticker(stickerData: TextStickerAddedDataModel) {
        // Matches with ==, taking the first equal sticker. A sticker that is not present gives -1,
        // and nothing changes.
        val index = textStickers.indexOfFirst { it == stickerData }
        if (index >= 0) {
            textStickers.removeAt(index)
            // Uses the same index in the owner's list. For example, removing the sticker at index
            // 2 also drops the owner's element 2, and notifyItemRemoved then shifts the rows after
            // it.
            owner.slides.textStickerAddedDataModelList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun  findByViewId(viewId: Int): TextStickerAddedDataModel? {
        // Returns the first sticker with this viewId, or null if there is none.
        return textStickers.find { it.viewId ==  viewId }
    }

}
