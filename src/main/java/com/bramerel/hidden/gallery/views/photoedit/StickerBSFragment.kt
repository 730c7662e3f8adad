/*
 * A bottom sheet that shows the stickers list as a grid. Its content is built in setupDialog and
 * set straight onto the dialog rather than returned from onCreateView. Each cell loads its entry
 * with Glide, and a tap goes to a ClickDispatcher that holds this fragment and the tapped holder.
 */
package com.bramerel.hidden.gallery.views.photoedit

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import com.bramerel.hidden.gallery.databinding.FragmentPhotoEditStickerEmojiBinding
import com.bramerel.hidden.gallery.databinding.ItemRowStickerBinding
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import listeners.StickerListener

/**
 * The sticker sheet of the photo editor: a grid of [stickers]; a picked one is loaded and added to the
 * editor (ClickDispatcher kind 17, StickerBitmapTarget). This copy holds no sticker addresses.
 */
class StickerBSFragment : BottomSheetDialogFragment() {

    var stickerListener: StickerListener? = null

    /**
     * Created on first access; the item count and each bind read the same list.
     */
    val stickers: Lazy<List<String>> = lazy { ArrayList<String>() }

    inner class StickerAdapter : RecyclerView.Adapter<StickerAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ItemRowStickerBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                // One listener is made per holder and kept when the holder is bound to another
                // position.
                itemView.setOnClickListener(ClickDispatcher(17, this@StickerBSFragment, this))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemRowStickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Each string is handed to Glide as the load source for that cell's image.
            Glide.with(holder.binding.imgSticker).load(stickers.value[position]).into(holder.binding.imgSticker)
        }

        override fun getItemCount(): Int = stickers.value.size
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val binding = FragmentPhotoEditStickerEmojiBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(binding.root)
        // Three columns per row.
        binding.emojiRecyclerView.layoutManager = GalleryGridLayoutManager(requireActivity(), 3)
        binding.emojiRecyclerView.adapter = StickerAdapter()
    }
}
