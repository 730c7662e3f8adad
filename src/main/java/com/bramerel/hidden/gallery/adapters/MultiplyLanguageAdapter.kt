/*
 * Lists selectable languages in a RecyclerView, one row per MultiplyLanguageData. setLanguages
 * copies the given entries into the adapter's own list and redraws every row. onBindViewHolder
 * fills each row's title and name, and it marks the selected entry with a check image and a
 * distinct background. Taps go to ClickDispatcher along with this adapter and the holder.
 */
package com.bramerel.hidden.gallery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import listeners.AppLockRemovePredicate
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.databinding.ItemMultiplyLanguageBinding
import com.bramerel.hidden.gallery.models.MultiplyLanguageData
import ContextHolder.AppContextHolder

class MultiplyLanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val languages: ArrayList<MultiplyLanguageData> =
        ArrayList<MultiplyLanguageData>()
    var listener: AppLockRemovePredicate? = null

    /**
     * The adapter's list is cleared and then refilled, so the passed list is copied and later
     * changes to it do not reach this adapter.
     */
    fun setLanguages(languages: ArrayList<MultiplyLanguageData>) {
        this.languages.clear()
        this.languages.addAll(languages)
        notifyDataSetChanged()
    }

    public override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as MultiplyLanguageViewHolder
        val item: MultiplyLanguageData =
            languages.get(position)

        item.let {
            itemViewHolder.binding.languageTitleText.text =
                item.getLanguageFullName()?.replaceFirstChar { it.uppercase() }
            itemViewHolder.binding.languageText.text = item.currentLanguageName
            MediaUtils.setVisibleOrGone(itemViewHolder.binding.languageImg, it.isSelected)

            // Both branches set a background, so a recycled row never keeps the selected look from
            // an earlier item.
            if (it.isSelected) itemViewHolder.binding.root.setBackground(
                ContextCompat.getDrawable(
                    AppContextHolder.getContext(),
                    R.drawable.bg_language_selected
                )
            )
            else itemViewHolder.binding.root.setBackground(
                ContextCompat.getDrawable(
                    AppContextHolder.getContext(),
                    R.drawable.bg_language_unselected
                )
            )

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MultiplyLanguageViewHolder(
            ItemMultiplyLanguageBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
            )
        )
    }

    inner class MultiplyLanguageViewHolder(val binding: ItemMultiplyLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(
                ClickDispatcher(25, this@MultiplyLanguageAdapter, this)
            )
        }
    }
}
