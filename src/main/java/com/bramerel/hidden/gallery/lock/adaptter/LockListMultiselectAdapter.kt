/*
 * Multi-select grid of apps whose selected state follows isLocked. setItems replaces the whole
 * list and redraws every row. Row clicks go to MultiActionClickListener with action code 3, the
 * holder and this adapter, and the holder's lockData names the tapped item. listener can be set
 * through the field or through setListener.
 */
package com.bramerel.hidden.gallery.lock.adaptter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.hidden.gallery.databinding.ItemLockDataBinding
import com.bramerel.hidden.gallery.lock.models.AppLockData
import app.dialog2.MultiActionClickListener
import x2.AppLockItemListener

public class LockListMultiselectAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    public val items: ArrayList<AppLockData> = ArrayList()

    /**
     * An empty list clears the grid. notifyDataSetChanged rebinds every row instead of animating
     * individual changes.
     */
    public fun setItems(list: List<AppLockData>) {
        items.clear()
        // Each element is passed through copyWithIconDrawable with its current isLocked, so the
        // list holds what that call returns, not the caller's elements.
        items.addAll(list.map { it.copyWithIconDrawable(isLocked = it.isLocked) })
        notifyDataSetChanged()
    }

    @JvmField
    public var listener: AppLockItemListener? = null

    public override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemLockDataBinding.inflate(inflater, parent, false)
        return LockListViewHolder(binding)
    }

    public override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Same effect as assigning the listener field directly.
     */
    public fun setListener(listener: AppLockItemListener) {
        this.listener = listener
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as LockListViewHolder

        val item = items[position]
        // Refreshed on each bind because holders are reused for different positions.
        holder.lockData = item

        holder.binding.run {
            root.isSelected = item.isLocked
            guideAppName.text = item.appName
            guideAppIcon.setImageDrawable(item.iconDrawable)
        }
    }

    public inner class LockListViewHolder(public val binding: ItemLockDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        public var lockData: AppLockData? = null

        init {
            // The whole row is the click target, with action code 3, unlike the toggle-only click
            // in LockListAdapter.
            binding.root.setOnClickListener(MultiActionClickListener(3, this, this@LockListMultiselectAdapter))
        }
    }
}
