/*
 * Shows a list of colour swatches in a RecyclerView. Each row's background is set to its item's
 * colour, and a marker icon appears only when that item is selected. The list is fetched lazily
 * from a provider on first access, so bindings and the item count both read that one cached list.
 * Row clicks go to a dispatcher that holds this adapter and the row's holder.
 */
package com.bramerel.hidden.gallery.views.photoedit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import app.util2.MediaUtils
import app.factory.AdapterFactory as LazyValueProvider
import app.photo.edit.ColorSelectionListener
import com.bramerel.hidden.gallery.databinding.ItemColorPickerListBinding

class ColorPickerAdapter : RecyclerView.Adapter<ColorPickerAdapter.ViewHolder>() {


    companion object {

        var colorPickerItems: List<ColorPickerData>? = null
    }

    /**
     * Stays null until setOnColorPickerClickListener is called.
     */
    var listener: ColorSelectionListener? = null

    fun setOnColorPickerClickListener(listener: ColorSelectionListener) {
        this.listener = listener
    }
    /**
     * Computed once, on first read by getItemCount or onBindViewHolder. The unchecked cast only
     * checks for a List, so an element of the wrong type throws ClassCastException when
     * onBindViewHolder reads it.
     */
    @Suppress("UNCHECKED_CAST")
    val colorItems by lazy { LazyValueProvider(16)() as List<ColorPickerData> }

    // ViewHolder definition
    inner class ViewHolder(val binding: ItemColorPickerListBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is attached once per holder when it is created, so recycled holders
         * keep it across rebinds.
         */
        init {
            binding.root.setOnClickListener(
                ClickDispatcher(
                    13,
                    this@ColorPickerAdapter,
                    this
                )
            )
        }
    }

    // Inflate view and return ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemColorPickerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // Bind data to views
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val colorPickerData = colorItems[position]
        // colorId goes straight to setBackgroundColor, so it must hold a colour int, not a
        // resource id.
        viewHolder.binding.colorPickerView.setBackgroundColor(colorPickerData.colorId)
        MediaUtils.setVisibleOrGone(viewHolder.binding.colorPickerViewIcon, colorPickerData.isSelected)
    }

    override fun getItemCount(): Int {
        return colorItems.size
    }

}
