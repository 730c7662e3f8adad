/*
 * Bottom sheet that shows a grid of emojis, five per row. The emoji strings are built once for the
 * whole class from a string array resource. The view binding and the adapter are each created
 * lazily by a provider, and setupDialog installs them in the dialog. Emoji taps and the close
 * button are each sent to a click dispatcher.
 */
package com.bramerel.hidden.gallery.views.photoedit

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import ContextHolder.AppContextHolder as ContextProvider
import app.factory.ClickDispatcher as ClickHandler
import app.photo.edit.EmojiLazyProvider
import listeners.PhotoEditListener
import editing.EmojiSheetHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.databinding.DialogPhotoEditEmojiBinding
import com.bramerel.hidden.gallery.databinding.ItemRowEmojiBinding
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager

class EmojiBSFragment : BottomSheetDialogFragment() {

    /**
     * Created once and reused, so a later setupDialog call may find this root still attached to an
     * earlier parent.
     */
    private val binding by lazy { EmojiLazyProvider(this, 0).invoke() as DialogPhotoEditEmojiBinding }
    private val emojiAdapterLazy by lazy { EmojiLazyProvider(this, 1).invoke() as EmojiAdapter }

    companion object {

        /**
         * Built once, when the companion is first used. This needs a non-null application context,
         * or the !! throws.
         */
        @JvmField val emojiList =
            ArrayList<String>().apply {
                val context = ContextProvider.getContext()
                val unicodeArray = context!!.resources.getStringArray(R.array.photo_editor_emoji)

                for (unicode in unicodeArray) {
                    val emoji = try {
                        // The first two characters are dropped and the rest is read as a
                        // hexadecimal code point. For example, "41" after the prefix parses to 65
                        // and gives "A". Only NumberFormatException is turned into an empty
                        // string.
                        String(Character.toChars(unicode.substring(2).toInt(16)))
                    } catch (e: NumberFormatException) {
                        ""
                    }
                    // A failed entry is still added as "", so list positions keep matching the
                    // resource array's indices.
                    add(emoji)
                }
            }
    }

    /**
     * Runs during construction, before any lifecycle callback.
     */
    init {
        EmojiSheetHelper(this)
    }

    var emojiListener: PhotoEditListener? = null

    inner class EmojiAdapter : RecyclerView.Adapter<EmojiAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ItemRowEmojiBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                // Attached once per holder, so recycled holders keep the same dispatcher.
                itemView.setOnClickListener(ClickDispatcher(15, this@EmojiBSFragment, this))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemRowEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val emoji = emojiList[position]
            viewHolder.binding.txtEmoji.text = emoji
        }

        override fun getItemCount(): Int = emojiList.size
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Detaches the reused root from any earlier parent; otherwise setContentView would throw
        // because the view already has a parent.
        binding.root.parent?.let {
            (it as ViewGroup).removeAllViews()
        }
        dialog.setContentView(binding.root)

        val layoutManager = GalleryGridLayoutManager(requireActivity(), 5)
        binding.emojiRecyclerView.apply {
            this.layoutManager = layoutManager
            adapter = emojiAdapterLazy
            // Fixed size means adapter changes never re-measure the RecyclerView itself.
            setHasFixedSize(true)
            // The cache holds as many views as there are emojis, so once an emoji is shown it is
            // not rebound when scrolled back.
            setItemViewCacheSize(emojiList.size)
        }
        binding.emojiClose.setOnClickListener(ClickHandler(this, 6))
    }



}
