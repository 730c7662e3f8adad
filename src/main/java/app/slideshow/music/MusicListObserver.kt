package app.slideshow.music

import android.net.Uri
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.coroutines.saveEditResultCoroutine
import app.player.PlaybackTimerTask
import app.photo.edit.EditState
import app.slideshow.model.MediaRecord
import app.slideshow.model.PlaybackState
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.PhotoEditActivity
import com.bramerel.hidden.gallery.slideshow.ui.select_music.SelectMusicActivity
import com.bramerel.hidden.gallery.views.photoedit.FileSaveHelper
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
        for (arrayList2 in arrayList) {
            adapter.items.add(PlaybackState(arrayList2))
        }
        adapter.notifyDataSetChanged()
        selectMusicActivity.musicItems.addAll(arrayList)
        selectMusicActivity.musicData?.let { musicReturnData ->
            var index1 = -1
            for ((index, obj) in adapter.items.withIndex()) {
                if (obj.media.path == musicReturnData.audioFilePath) {
                    obj.paused = true
                    obj.playing = true
                    obj.currentIndex = musicReturnData.startOffset
                    obj.position = musicReturnData.length.toLong()
                    adapter.tag = obj
                    adapter.notifyDataSetChanged()
                    index1 = index
                    break
                }
            }
            if (index1 >= 0) {
                selectMusicActivity.binding.musicListView.scrollToPosition(index1)
                val path = musicReturnData.audioFilePath
                val i = musicReturnData.startOffset
                val i3 = musicReturnData.length
                selectMusicActivity.musicPlayer.apply {
                    active = false
                    mediaUrl = path
                    val mediaSource =
                        ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(Uri.fromFile(File(path))))
                    player.setMediaSource(mediaSource)
                    player.prepare()
                    player.seekTo(i.toLong())
                    lastPosition = i
                    player.playWhenReady = true
                    minSeekDelta = i3
                    active = true
                    timer ?: Timer().also {
                        timer = it
                        it.schedule(PlaybackTimerTask(this), 0, 100)
                    }
                }
            }
        }
    }

internal fun editResultObserver(fileSaveHelper: FileSaveHelper) =
    Observer<EditState> { editState ->
        fileSaveHelper.callback?.let { callback ->
            val isSuccess = editState.isSuccess
            val activity = callback.owner as PhotoEditActivity
            val result = editState.result
            activity.lifecycleScope.launch {
                saveEditResultCoroutine(isSuccess, result, activity)
            }
        }
    }
