/*
 * Lists color strings as swatches, parsing each one with Color.parseColor. Tapping a swatch that
 * is not already the selected color stores it in selectedColor and passes it to the callback.
 * While binding, the row for the selected color is raised 20 pixels and other rows sit at their
 * normal position, so the raised row changes only when rows are bound again.
 */
package com.bramerel.hidden.gallery.slideshow.adapter

import app.text.StickerValueCallback
import com.bramerel.hidden.gallery.extensions.show as show2
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.hidden.gallery.databinding.ItemSlidesColorListBinding
import com.bramerel.hidden.gallery.slideshow.base.BaseAdapter
import com.bramerel.hidden.gallery.slideshow.base.BaseViewHolder

class ColorListAdapter(
    val onColorClickListener: StickerValueCallback
) : BaseAdapter<String>() {

    var selectedColor = ""

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder {
        val binding =
            ItemSlidesColorListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return BaseViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding =
            ItemSlidesColorListBinding.bind(holder.itemView)
        val root = binding.root
        val colorStr = items[position]
        try {
            // An unparsable color string makes parseColor throw, and the catch then returns early:
            // that row gets no click listener and keeps whatever translation it had before.
            binding.colorPreview.setBackgroundColor(Color.parseColor(colorStr))

            root.setOnClickListener {
                // Tapping the already selected color does nothing, so the callback fires only when
                // the selection changes.
                if (selectedColor != colorStr) {
                    selectedColor = colorStr
                    onColorClickListener.invoke(
                        colorStr
                    )
                }
            }
        } catch (e: Exception) {
            return
        }

        binding.strokeInColor.run {
            try {
                if (selectedColor == colorStr) {
                    // translationY is in pixels, so the selected swatch is lifted 20 pixels above
                    // its slot.
                    root.translationY = -20f
                    show2()
                } else {
                    root.translationY = 0f
                    show2()
                }

            } catch (e: Exception) {
            }
        }
    }
}
