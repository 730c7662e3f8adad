package app.slideshow

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.bramerel.hidden.gallery.slideshow.models.MusicReturnData
import java.io.File

/** The slideshow editor's music: the picked (trimmed) song, played in a loop under the preview. */
class MusicSettings(context: Context) {
    val dataSourceFactory = DefaultDataSource.Factory(context)
    val player: ExoPlayer = ExoPlayer.Builder(context).build().apply { repeatMode = Player.REPEAT_MODE_ALL }

    /** The song as picked, and the trimmed copy that is played and mixed into the video. */
    var songName = ""
    var songUri = ""
    var songTitle = ""
    var songStart = 0
    var songEnd = 0
    var volume = 1f

    val musicPath: String get() = songUri

    fun load(data: MusicReturnData) {
        songName = data.audioFilePath
        songUri = data.outputFilePath.ifEmpty { data.audioFilePath }
        songTitle = File(data.audioFilePath).nameWithoutExtension
        songStart = data.startOffset
        songEnd = data.startOffset + data.length
        val source = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.fromFile(File(songUri))))
        player.setMediaSource(source)
        player.prepare()
    }

    /** Follows the slideshow time [ms]: the song loops over the slideshow. */
    fun setPosition(ms: Int) {
        val length = songEnd - songStart
        if (songUri.isEmpty() || length <= 0) return
        player.seekTo((ms % length).toLong())
    }
}
