/*
 * Shows a fixed list of five font previews, each row drawing its label in its own font. The rows
 * are added once in init. In onBindViewHolder, a row whose order equals selectedIndex gets a
 * highlight colour, and every row gets a ClickDispatcher built with code 2, the adapter and that
 * row's item.
 */
package com.bramerel.hidden.gallery.slideshow.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.work.import__2

import app.click.ClickDispatcher
import app.slideshow.model.ItemLabel
import app.slideshow.model.ItemSnapshot
import app.text.StickerValueCallback

import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.databinding.ItemSlidesFontsListBinding
import com.bramerel.hidden.gallery.slideshow.base.BaseAdapter
import com.bramerel.hidden.gallery.slideshow.base.BaseViewHolder

import androidx.core.content.res.ResourcesCompat

class FontListAdapter(
    val onFontClick: StickerValueCallback
) : BaseAdapter<ItemSnapshot>() {
    /**
     * Compared with each item's order, not with the row position. The default -1 matches no row,
     * and a new value shows only once the rows are bound again.
     */
    var selectedIndex: Int = -1

    init {
        items.add(ItemSnapshot(ItemLabel(R.font.doubledecker_demo, import__2.catch__3(byteArrayOf(), byteArrayOf()))))
        items.add(ItemSnapshot(ItemLabel(R.font.doubledecker_dots, import__2.catch__3(byteArrayOf(), byteArrayOf()))))
        items.add(ItemSnapshot(ItemLabel(R.font.fonseca_grande, import__2.catch__3(byteArrayOf(), byteArrayOf()))))
        items.add(ItemSnapshot(ItemLabel(R.font.youth_power, import__2.catch__3(byteArrayOf(), byteArrayOf()))))
        items.add(ItemSnapshot(ItemLabel(R.font.fun_sized, import__2.catch__3(byteArrayOf(), byteArrayOf()))))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = ItemSlidesFontsListBinding.bind(holder.itemView)
        val item = items[position]
        // item.order is used as the font resource id.
        binding.fontPreview.typeface = ResourcesCompat.getFont(binding.root.context, item.order)
        binding.fontPreview.text = item.name

        // Both branches set a colour, so a recycled view never keeps the highlight from another
        // row.
        if (item.order == selectedIndex) {
            binding.root.setBackgroundColor(Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf())))
        } else {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }
        binding.root.setOnClickListener(ClickDispatcher(2,this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemSlidesFontsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding.root)
    }
}
