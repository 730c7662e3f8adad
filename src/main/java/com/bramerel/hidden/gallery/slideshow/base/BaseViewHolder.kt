package com.bramerel.hidden.gallery.slideshow.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(
    itemView: ViewGroup
) : RecyclerView.ViewHolder(itemView) {
}
