/*
 * Shows a grid of apps with icon and name, where each row's selected state mirrors the item's
 * isLocked flag. The owner fills items directly and must notify the adapter itself. Each bind
 * stores the item in the holder, so a row click can find the item that was tapped. That click goes
 * to MultiActionClickListener, which gets action code 1, the holder and this adapter.
 */
package com.bramerel.hidden.gallery.lock.adaptter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.hidden.gallery.databinding.ItemAppLockBinding
import com.bramerel.hidden.gallery.lock.models.AppLockData
import app.dialog2.MultiActionClickListener
import listeners.AppClickListener

public class LockGuideListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the owning dialog; this class never reads it itself.
     */
    public var listener: AppClickListener? = null
    @JvmField
    public val items: ArrayList<AppLockData> = ArrayList()

    public override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAppLockBinding.inflate(inflater, parent, false)
        return GuideViewHolder(binding)
    }

    public override fun getItemCount(): Int {
        return items.size
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast throws ClassCastException for any other holder type, but onCreateViewHolder
        // only creates GuideViewHolder and ignores viewType.
        holder as GuideViewHolder

        val item = items[position]
        // Holders are recycled, so this is overwritten on every bind and always names the item
        // currently shown.
        holder.lockData = item

        holder.binding.run {
            root.isSelected = item.isLocked
            guideAppIcon.setImageDrawable(item.iconDrawable)
            guideAppName.text = item.appName
        }
    }

    public inner class GuideViewHolder(public val binding: ItemAppLockBinding) :
        RecyclerView.ViewHolder(binding.root) {

        public var lockData: AppLockData? = null

        init {
            // The handler is attached once, when the holder is created, and relies on lockData for
            // the current item.
            binding.root.setOnClickListener(MultiActionClickListener(1, this, this@LockGuideListAdapter))
        }
    }
}
