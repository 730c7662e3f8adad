package app.slideshow.render

import android.media.MediaPlayer

/** Plays the theme video again from the start when it ends. */
class PickMediaSelectionLoader : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        mp.seekTo(0)
        mp.start()
    }
}
