package app.player

import android.os.Handler
import android.os.Looper
import java.util.TimerTask

/** Every tick of the music picker's timer: keep the song within the part being tried (on the player's thread). */
class PlaybackTimerTask(private val controller: PlaybackController) : TimerTask() {
    private val handler = Handler(Looper.getMainLooper())

    override fun run() {
        handler.post { PositionSyncJob(controller).sync() }
    }
}
