/*
 * Builds the observer that keeps the music list screen in step with the loaded MediaRecord list.
 * Each emission rebuilds the adapter's PlaybackState rows from scratch and toggles the empty-state
 * views. When the activity already holds musicData from an earlier choice, the matching row
 * becomes the adapter's tag and is scrolled into view. The shared musicPlayer is then loaded at
 * the saved offset, with a polling timer.
 */
package app.slideshow.music

import android.net.Uri
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.player.PlaybackTimerTask
import app.photo.edit.EditState
import app.slideshow.model.MediaRecord
import app.slideshow.model.PlaybackState
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.slideshow.ui.select_music.SelectMusicActivity
import kotlinx.coroutines.launch
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.Timer

internal fun musicListObserver(selectMusicActivity: SelectMusicActivity) =
    Observer<ArrayList<MediaRecord>> { arrayList ->
        if (arrayList.isEmpty()) {
            val adapter = selectMusicActivity.adapter
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            MediaUtils.show(selectMusicActivity.binding.emptyImage)
            MediaUtils.show(selectMusicActivity.binding.emptyText)
            return@Observer
        } else if (MediaUtils.isVisible(selectMusicActivity.binding.emptyImage)) {
            MediaUtils.hide(selectMusicActivity.binding.emptyImage)
            MediaUtils.hide(selectMusicActivity.binding.emptyText)
        }
        val adapter = selectMusicActivity.adapter
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        for (record in arrayList) {
            adapter.items.add(PlaybackState(record))
        }
        adapter.notifyDataSetChanged()
        // musicItems is appended to rather than replaced, so records build up across emissions.
        selectMusicActivity.musicItems.addAll(arrayList)
        selectMusicActivity.musicData?.let { musicReturnData ->
            var index1 = -1
            // Only the first row whose path equals audioFilePath is marked. index1 stays -1 when
            // nothing matches, which skips the scrolling and playback below.
            for ((index, state) in adapter.items.withIndex()) {
                if (state.media.path == musicReturnData.audioFilePath) {
                    state.paused = true
                    state.playing = true
                    state.currentIndex = musicReturnData.startOffset
                    // Here position holds the clip length from musicData, not a playback position.
                    state.position = musicReturnData.length.toLong()
                    adapter.tag = state
                    adapter.notifyDataSetChanged()
                    index1 = index
                    break
                }
            }
            if (index1 >= 0) {
                selectMusicActivity.binding.musicListView.scrollToPosition(index1)
                val path = musicReturnData.audioFilePath
                val startOffset = musicReturnData.startOffset
                val length = musicReturnData.length
                selectMusicActivity.musicPlayer.apply {
                    // active is false while the source is swapped, and it is set back to true only
                    // after the seek target and minSeekDelta are in place.
                    active = false
                    mediaUrl = path
                    val mediaSource =
                        ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(Uri.fromFile(File(path))))
                    player.setMediaSource(mediaSource)
                    player.prepare()
                    // Seeks in milliseconds, so a saved startOffset of 5000 starts playback 5
                    // seconds in. lastPosition records the same value.
                    player.seekTo(startOffset.toLong())
                    lastPosition = startOffset
                    player.playWhenReady = true
                    minSeekDelta = length
                    active = true
                    // A timer is created only when none exists, and its PlaybackTimerTask runs at
                    // once and then every 100 ms. An existing timer is reused, not scheduled
                    // again.
                    timer ?: Timer().also {
                        timer = it
                        it.schedule(PlaybackTimerTask(this), 0, 100)
                    }
                }
            }
        }
    }
