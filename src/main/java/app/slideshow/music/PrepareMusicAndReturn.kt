/*
 * Checks the chosen audio file by preparing a MediaPlayer on it. It then packs the title, path,
 * start and length into MusicReturnData. Finally it switches to the main thread, either to return
 * that result or to show the error toast.
 */
package app.slideshow.music

import android.media.MediaPlayer
import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.slideshow.models.MusicReturnData
import com.bramerel.hidden.gallery.slideshow.ui.select_music.SelectMusicActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun prepareMusicAndReturn(
    title: String,
    filePath: String,
    startOffset: Long,
    endOffset: Long,
    activity: SelectMusicActivity
) {
    try {
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource(filePath)
        // prepare() runs synchronously and throws if the file cannot be opened or decoded. That
        // exception lands in the catch below.
        mediaPlayer.prepare()
        mediaPlayer.setOnPreparedListener(MediaPlayer.OnPreparedListener {
            it.release()
        })
        val toInt = startOffset.toInt()
        // Length is end minus start after both are truncated to Int. For example, start 2000 and
        // end 12000 give startOffset 2000 and length 10000.
        val musicReturnData = MusicReturnData(title, filePath, toInt, endOffset.toInt() - toInt)
        activity.lifecycleScope.launch(
            Dispatchers.Main
        ) { returnMusicResultSuspend(activity, musicReturnData) }
    } catch (unused: Exception) {
        activity.lifecycleScope.launch(
            Dispatchers.Main
        ) { activity.showMusicError() }
    }
}
