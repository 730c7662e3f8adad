/*
 * Prepares a MediaPlayer on the trimmed audio file to check that it plays, then packs the original
 * path, trimmed path, start and length into MusicReturnData. It hands that data to applyMusic on
 * the main thread.
 */
package app.slideshow

import android.media.MediaPlayer
import androidx.lifecycle.lifecycleScope
import app.slideshow.music.MusicPreparedListener
import com.bramerel.hidden.gallery.slideshow.models.MusicReturnData
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun `PlayMusicCoroutine`(
    `$path`: String,
    `$trimmedPath`: String,
    `$trimStartTime`: Long,
    `$trimEndTime`: Long,
    `$this$PlayMusicCoroutine`: SlideShowEditActivity
) {
    // Any exception from preparing or converting ends the call without applying music.
    try {
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource(`$trimmedPath`)
        mediaPlayer.setOnPreparedListener(MusicPreparedListener())
        // prepare blocks the calling thread until the source is ready and throws on an unreadable
        // file, so applyMusic is reached only for playable audio.
        mediaPlayer.prepare()
        val startTimeInt = `$trimStartTime`.toInt()
        // The length is end minus start; for example, 2000 and 9500 give 7500.
        val trimmedDuration = `$trimEndTime`.toInt() - startTimeInt
        val musicReturnData = MusicReturnData(
            `$path`,
            `$trimmedPath`,
            startTimeInt,
            trimmedDuration
        )
        // Hand the trimmed music over to the activity on the main thread
        `$this$PlayMusicCoroutine`.lifecycleScope.launch(Dispatchers.Main) {
            applyMusic(`$this$PlayMusicCoroutine`, musicReturnData)
        }
    } catch (e: Exception) {
    }
}
