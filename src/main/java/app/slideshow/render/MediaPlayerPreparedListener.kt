package app.slideshow.render

import android.media.MediaPlayer

/** Starts the theme video once it is prepared, if the preview is playing. */
class MediaPlayerPreparedListener(private val renderer: VideoRenderer) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        if (renderer.playing) mp.start()
    }
}
