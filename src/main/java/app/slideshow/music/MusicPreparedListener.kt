package app.slideshow.music

import android.media.MediaPlayer

/** The trimmed music was only opened to check that it plays: release the player. */
class MusicPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.release()
    }
}
