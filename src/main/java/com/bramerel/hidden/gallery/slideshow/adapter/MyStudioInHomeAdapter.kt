/*
 * Shows thumbnails for at most the first two FileEntry items. Glide loads each thumbnail from the
 * entry's path, with a placeholder while loading and an error image on failure. For paths ending
 * in one encoded suffix, the row also shows a duration read from the file. For all other paths the
 * duration label is hidden. A row click goes to a dispatcher that receives this adapter and the
 * entry.
 */
package com.bramerel.hidden.gallery.slideshow.adapter

import ContextHolder.AppContextHolder
import app.factory.ClickDispatcher
import app.slideshow.model.FileEntry
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.work.import__2

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.databinding.ItemSlidesHomeStudioBinding
import com.bramerel.hidden.gallery.slideshow.base.BaseAdapter
import com.bramerel.hidden.gallery.slideshow.base.BaseViewHolder
import com.bramerel.hidden.gallery.slideshow.utils.Utils

import java.io.File
import java.util.Locale

import app.util2.MediaUtils

class MyStudioInHomeAdapter: BaseAdapter<FileEntry>() {


    //  最多只能显示2个
    override fun getItemCount(): Int {
        // This caps the count, not the list: with five entries only positions 0 and 1 are bound,
        // and the rest stay in items unused.
        return if (items.size <= 2) {
            items.size
        } else {
            2
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = ItemSlidesHomeStudioBinding.bind(holder.itemView)
        val item = items.get(position)
        val thumbnailPath = item.path
        // Glide is given the row's view, so the request follows that view's lifecycle.
        val context = holder.itemView
        val img = binding.imageThumb

        // 创建一个RequestOptions实例来覆盖缓存策略
        val options = RequestOptions()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .optionalTransform(CenterCrop())
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
            .set(GifOptions.DISABLE_ANIMATION, true)

        Glide.with(context)
            .asDrawable()
            .load(thumbnailPath)
            .placeholder(R.drawable.ic_load_thumb) // 加载过程中的占位图
            .apply(options)
            .error(R.drawable.ic_load_error) // 错误时显示的占位图
            .into(img)

        // The path is lowercased with the default locale before the suffix test.
        if (thumbnailPath.lowercase(Locale.getDefault()).endsWith(import__2.catch__3(byteArrayOf(), byteArrayOf()))) {
            try {
                // The duration is divided by 1000 before formatting, so 95000 becomes 95.
                binding.durationLabel.text = MediaUtils.formatDuration(
                    Utils.getVideoDuration(thumbnailPath) / 1000)
            } catch (e: Exception) {
                File(thumbnailPath).delete()
                AppContextHolder.getContext().sendBroadcast(
                    Intent(import__2.catch__3(byteArrayOf(), byteArrayOf()), Uri.fromFile(File(thumbnailPath))))
            }
        } else {
            MediaUtils.hide(binding.durationLabel)
        }

        // Every bind sets a new dispatcher holding this row's current entry.
        binding.rootView.setOnClickListener(
           ClickDispatcher(this, item))

    }


    /**
     * The holder keeps only the root view, and the binding is rebuilt from it in onBindViewHolder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            ItemSlidesHomeStudioBinding.inflate(LayoutInflater.from(parent.context), parent, false).rootView
        )
    }


}
