package com.bramerel.hidden.gallery.views.pinlockview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.hidden.gallery.databinding.ItemLockDeleteBinding
import com.bramerel.hidden.gallery.databinding.ItemLockNumberBinding
import com.bramerel.hidden.gallery.databinding.ViewLockSpaceBinding

/**
 * The keypad of a [PinLockView]: twelve cells, 1 to 9, a blank, 0, and the delete key (position 11,
 * shown once a digit is entered).
 */
class PinLockAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** What a key press reaches: the pin view this keypad belongs to. */
    class KeyTarget(@JvmField val pinLockView: PinLockView)

    class NumberViewHolder(val binding: ItemLockNumberBinding) : RecyclerView.ViewHolder(binding.root)
    class DeleteViewHolder(val binding: ItemLockDeleteBinding) : RecyclerView.ViewHolder(binding.root)
    class SpaceViewHolder(val binding: ViewLockSpaceBinding) : RecyclerView.ViewHolder(binding.root)

    /** The digit of each position; null for the blank cell. */
    val value: Lazy<List<Int?>> = lazy { listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, null, 0) }

    /** Receives the number keys. */
    var listener: KeyTarget? = null

    /** Receives the delete key. */
    var holder: KeyTarget? = null

    /** Digits entered so far: the delete key shows when there is one. */
    var filledCount: Int = 0

    override fun getItemCount(): Int = DELETE_POSITION + 1

    override fun getItemViewType(position: Int): Int = when {
        position == DELETE_POSITION -> TYPE_DELETE
        value.value.getOrNull(position) == null -> TYPE_SPACE
        else -> TYPE_NUMBER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_NUMBER -> NumberViewHolder(ItemLockNumberBinding.inflate(inflater, parent, false)).also { vh ->
                vh.itemView.setOnClickListener {
                    val digit = value.value.getOrNull(vh.bindingAdapterPosition) ?: return@setOnClickListener
                    listener?.pinLockView?.onNumberClicked(digit)
                }
            }
            TYPE_DELETE -> DeleteViewHolder(ItemLockDeleteBinding.inflate(inflater, parent, false)).also { vh ->
                vh.itemView.setOnClickListener { holder?.pinLockView?.onDeleteClicked() }
            }
            else -> SpaceViewHolder(ViewLockSpaceBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is NumberViewHolder -> viewHolder.binding.textNum.text = value.value[position].toString()
            is DeleteViewHolder -> viewHolder.itemView.visibility =
                if (filledCount > 0) View.VISIBLE else View.INVISIBLE
        }
    }

    companion object {
        const val DELETE_POSITION = 11
        private const val TYPE_NUMBER = 0
        private const val TYPE_DELETE = 1
        private const val TYPE_SPACE = 2
    }
}
