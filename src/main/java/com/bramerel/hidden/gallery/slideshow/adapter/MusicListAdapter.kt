/*
 * Binds each PlaybackState in the list to a music row. Each row gets a name label, a duration
 * label and a play icon. Only the row whose item is playing also shows the use button, the range
 * controller and the extra link. The range handles are placed from the item's currentIndex and
 * position, taken as percentages of the media length and then converted to pixel offsets on the
 * controller's bar. Clicks on the icon, the row, the range and the use button each go to a
 * separate dispatcher object, which receives the item, the binding or this adapter.
 */
package com.bramerel.hidden.gallery.slideshow.adapter

import app.click.ActionInvoker
import app.click.MultiClickListener
import app.click.ClickDispatcher
import app.slideshow.model.PlaybackState
import slider.RangeChangeCallback

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.databinding.ItemSlidesMusicListBinding
import com.bramerel.hidden.gallery.slideshow.base.BaseAdapter
import com.bramerel.hidden.gallery.slideshow.base.BaseViewHolder
import com.bramerel.hidden.gallery.slideshow.utils.Utils

import app.util2.MediaUtils

class MusicListAdapter: BaseAdapter<PlaybackState>() {
    /**
     * Not read anywhere in this adapter, and typed as Any, so any code that uses it must cast it.
     */
    var clickHandler: Any?=null

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The binding is rebuilt from the holder's root view on every bind instead of being kept
        // in the holder.
        val item_slides_music_list = ItemSlidesMusicListBinding.bind(holder.itemView)
        val item = items.get(position)

        item_slides_music_list.musicNameLabel.text = item.media.mimeType

        // The value is divided by 1000 before it is formatted, e.g. 125900 becomes 125.
        val musicDuration = item.media.dateAdded.toInt() / 1000

        item_slides_music_list.musicDurationLabel.text = Utils.convertSecToTimeString(musicDuration)

        // All three controls follow the same playing flag, so a row that is not playing shows only
        // the icon and the two labels.
        MediaUtils.setVisibleOrGone(item_slides_music_list.buttonUseMusic,item.playing)

        MediaUtils.setVisibleOrGone(item_slides_music_list.audioController,item.playing)

        MediaUtils.setVisibleOrGone(item_slides_music_list.toMyVideo,item.playing)

        if (item.playing) {

            // The controller's maximum uses the same raw length that the percentages below are
            // divided by.
            item_slides_music_list.audioController.maxValue = item.media.dateAdded.toInt()

            item_slides_music_list.iconMusic.setImageResource(R.mipmap.ic_slides_music_list_play)

            item.paused = true

            item_slides_music_list.iconMusic.setOnClickListener(MultiClickListener(item,0,item_slides_music_list,this))

        } else {

            item_slides_music_list.iconMusic.setImageResource(R.mipmap.ic_slides_music_list_normal)

            // The listener is cleared so that a recycled row does not keep the icon listener from
            // a previous playing item.
            item_slides_music_list.iconMusic.setOnClickListener(null)
        }

        // 设置点击事件
        item_slides_music_list.rootView.setOnClickListener(
            ClickDispatcher(6, this, item))

        var start = item.currentIndex

        // For example, currentIndex 30000, position 15000 and length 60000 give start 50 and end
        // 75 percent. A length of zero gives infinite or NaN percentages.
        var start2 = start.toFloat() * 100f / item.media.dateAdded

        var end = (start + item.position).toFloat() * 100f / item.media.dateAdded

        item_slides_music_list.audioController.startPercent = start2

        item_slides_music_list.audioController.endPercent = end

        // Converts the percentages back to pixels: on a 400 px bar, 50 and 75 percent put the
        // handles at 200 and 300.
        val startSelectionX =
            item_slides_music_list.audioController.barWidth * start2 / 100f

        val endSelectionX =
            item_slides_music_list.audioController.barWidth * end / 100f

        // 设置起始滑块位置
        item_slides_music_list.audioController.startSelectionX = startSelectionX
        // 设置结束滑块位置
        item_slides_music_list.audioController.endSelectionX = endSelectionX

        // Redraws the controller so the handle positions set above appear on this recycled row.
        item_slides_music_list.audioController.invalidate()


        item_slides_music_list.audioController.setOnChangeListener(
            RangeChangeCallback(
                item,
                item_slides_music_list,
                this@MusicListAdapter
            )
        )

        item_slides_music_list.buttonUseMusic.setClick {
            ActionInvoker(
                0,
                this,
                item).invoke()
        }
    }


    /**
     * The row is inflated without attaching it to the parent. The holder keeps only the root view,
     * which onBindViewHolder binds again.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            ItemSlidesMusicListBinding.inflate(LayoutInflater.from(parent.context), parent, false).rootView
        )
    }


}
