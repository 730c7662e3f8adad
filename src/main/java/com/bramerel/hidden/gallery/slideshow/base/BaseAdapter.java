/*
 * RecyclerView adapter base whose item count is always the size of items. Subclasses change items
 * and must then notify the adapter so the list redraws to match.
 */
package com.bramerel.hidden.gallery.slideshow.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public final ArrayList<T> items = new ArrayList<>();
    public Object tag;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }
}
