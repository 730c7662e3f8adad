package com.lxj.easyadapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stand-in for EasyAdapter's MultiItemTypeAdapter (EasyAdapter is not on Maven Central): an adapter over a
 * list, with header views first; a click on an item row reports the item's position (headers not counted)
 * to the listener try__3.
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    /** Receives the position of a clicked item. */
    public interface OnItemClickListener {
        void continue__3(int position);
    }

    public final List<T> data;
    /** Header views, shown before the items. */
    public final SparseArray<View> if__3 = new SparseArray<>();
    public OnItemClickListener try__3;

    public MultiItemTypeAdapter(List<T> data) {
        this.data = data;
    }

    /** Makes the view of an item row. */
    protected abstract View createItemView(ViewGroup parent);

    /** Shows item t in the holder's view. */
    protected abstract void bind(ViewHolder holder, T t, int position);

    @Override
    public int getItemViewType(int position) {
        return position < if__3.size() ? position + 1 : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType > 0) {
            return new ViewHolder(if__3.valueAt(viewType - 1));
        }
        ViewHolder holder = new ViewHolder(createItemView(parent));
        holder.itemView.setOnClickListener(v -> {
            if (try__3 != null) {
                try__3.continue__3(holder.getAdapterPosition() - if__3.size());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int index = position - if__3.size();
        if (index >= 0) {
            bind(holder, data.get(index), index);
        }
    }

    @Override
    public int getItemCount() {
        return if__3.size() + data.size();
    }
}
