/*
 * Holds shared playback state: an ExoPlayer and a data source factory built from the app context,
 * a coroutine scope, a Timer slot, and the position fields PositionSyncJob compares before seeking
 * back.
 */
package app.player

import Coroutines.CoroutineLauncher
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.work.import__2
import ContextHolder.AppContextHolder as ContextHolder
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import kotlinx.coroutines.CoroutineScope
import java.util.Timer
import kotlin.coroutines.EmptyCoroutineContext

public class PlaybackController {

    public val player: ExoPlayer = ExoPlayer.Builder(ContextHolder.getContext()).build()

    public var mediaUrl: String = ""

    public var active: Boolean = false


    public val dataSourceFactory = DefaultDataSourceFactory(
        ContextHolder.getContext(),
        import__2.catch__3(byteArrayOf(), byteArrayOf()),
        DefaultBandwidthMeter.Builder(ContextHolder.getContext()).build()
    )

    public val scope: CoroutineScope = CoroutineLauncher.createScope(EmptyCoroutineContext)

    /**
     * Distance past lastPosition, compared against player position, at which PositionSyncJob seeks
     * back; at 0 it seeks on every sync while playing.
     */
    public var minSeekDelta: Int = 0

    public var timer: Timer? = null

    public var lastPosition: Int = 0

}
