/*
 * Lists apps with icon, name and a checkable lock toggle, and both the row's selected state and
 * the toggle reflect isLocked. Only the toggle is clickable. Its handler is given action code 2,
 * the holder and this adapter, and the holder's lockData identifies the item. Callers change items
 * directly and must notify the adapter themselves.
 */
package com.bramerel.hidden.gallery.lock.adaptter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.hidden.gallery.databinding.ItemHomeAppListBinding
import com.bramerel.hidden.gallery.lock.models.AppLockData
import app.dialog2.MultiActionClickListener

public class LockListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    public val items: ArrayList<AppLockData> = ArrayList()

    public override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemHomeAppListBinding.inflate(inflater, parent, false)
        return GuideViewHolder(binding)
    }

    public override fun getItemCount(): Int {
        return items.size
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as GuideViewHolder

        val item = items[position]
        // Rebinding a recycled holder replaces this, so the toggle handler always sees the item
        // now on screen.
        holder.lockData = item

        holder.binding.run {
            // Two views read isLocked, so changing the flag without rebinding leaves both of them
            // stale.
            root.isSelected = item.isLocked
            homeAppIcon.setImageDrawable(item.iconDrawable)
            homeAppName.text = item.appName
            homeIsLock.isChecked = item.isLocked
        }
    }

    public inner class GuideViewHolder(public val binding: ItemHomeAppListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        public var lockData: AppLockData? = null

        init {
            // The click target is the toggle rather than the whole row, as it is in the guide
            // adapter.
            binding.homeIsLock.setOnClickListener(MultiActionClickListener(2, this, this@LockListAdapter))
        }
    }
}
