/*
 * Plays a local video file, whose path arrives as an intent extra, in an ExoPlayer view driven by
 * a custom controller instead of the player's built-in controls, and wires the share buttons and
 * back press to helper objects that get this activity. onCreate reads the duration and builds the
 * player; initVideoPlayer then creates the progress timer and launches a coroutine on the main
 * dispatcher in the lifecycle scope. The lifecycle methods pause the timer and playback in
 * onPause, restart only the timer in onResume, and release the player in onDestroy.
 */
package com.bramerel.hidden.gallery.slideshow.ui.share_video

import android.net.Uri
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.work.import__2
import app.slideshow.ActivityCountdownTimer
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivitySlidesShareVideoBinding
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import common.FilePathSource
import codec.StringCodec
import wrapper.DeleteDataWrapper
import share.ShareClickListener
import share.ShareVideoCoroutine
import share.ShareVideoLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class ShareVideoActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, so getRootLayout and onCreate share one binding instance.
     */
    val binding by lazy { ActivitySlidesShareVideoBinding.inflate(layoutInflater) }

    override fun getRootLayout(): ConstraintLayout {
        return binding.rootView
    }

    private val stringCodec = StringCodec(import__2.catch__3(byteArrayOf(), byteArrayOf()))
    var player: ExoPlayer? = null

    var videoDuration = 0

    var filePath = String()
    var progressTimer: ActivityCountdownTimer? = null
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.rootView)
        // get from files path.
        val path = intent.getStringExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        intent.getBooleanExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), false)
        if (path != null) {
            filePath = path
            try {
                // With no path extra, none of this runs: filePath stays empty and player and
                // progressTimer stay null.
                videoDuration = Utils.getVideoDuration(path)
                binding.videoControllerView.setMaxDuration(videoDuration)
                initVideoPlayer(filePath)
            } catch (e: Exception) {
                // A throw from reading the duration, setting the controller maximum or building
                // the player lands here and sets videoDuration to 1. player stays null if the
                // failure came before initVideoPlayer assigned it, and later calls reach it only
                // through ?.
                videoDuration = 1
            }
        }

        binding.videoControllerView.onChangeListener = FilePathSource(this, 16)

        // Every button gets the same ShareClickListener type, told apart only by the integer
        // passed with this activity.
        binding.shareGoBack.setOnClickListener(ShareClickListener(this, 1))

        binding.toMyVideo.setOnClickListener(ShareClickListener(this, 2))

        binding.bgViewInShare.setOnClickListener(ShareClickListener(this, 3))

        binding.logoYouTube.setOnClickListener(ShareClickListener(this, 4))

        binding.logoInstagram.setOnClickListener(ShareClickListener(this, 5))

        binding.logoFacebook.setOnClickListener(ShareClickListener(this, 6))

        binding.logoMore.setOnClickListener(ShareClickListener(this, 0))


        MediaUtils.addBackPressedCallback(this, ShareVideoLambda(this, 2))

    }

    private fun initVideoPlayer(path: String?) {
        val context = App.instance
        // Built with the application-wide context from App.instance rather than this activity.
        val exoPlayer = ExoPlayer.Builder(context).build()
        exoPlayer.setRepeatMode(ExoPlayer.REPEAT_MODE_ALL)
        player = exoPlayer
        binding.exoPlayerView.player = exoPlayer
        val bandwidthMeter: DefaultBandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
        val userAgent = import__2.catch__3(byteArrayOf(), byteArrayOf())
        val dataSourceFactory = DefaultDataSourceFactory(this, userAgent, bandwidthMeter)
        val fromUri: MediaItem = MediaItem.fromUri(Uri.fromFile(File(path)))
        val createMediaSource: ProgressiveMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(fromUri)
        // Playback stays paused after setup and starts only when something else sets
        // playWhenReady.
        player?.setPlayWhenReady(false)
        // The built-in controls are hidden, leaving videoControllerView as the only on-screen
        // control.
        binding.exoPlayerView.useController = false
        // Replaces the repeat-all mode set above. With repeat off, reaching the end moves the
        // player to STATE_ENDED, which the listener below needs to call onPlaybackEnded.
        player?.setRepeatMode(Player.REPEAT_MODE_OFF)
        player?.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(playing: Boolean) {
                onPlayingChanged.invoke(playing)
            }

            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_ENDED) {
                    onPlaybackEnded.invoke()
                }
            }
        })
        player?.setMediaSource(createMediaSource)
        progressTimer = ActivityCountdownTimer(this)

        // Runs in the activity's lifecycle scope
        lifecycleScope.launch(Dispatchers.Main, block = ShareVideoCoroutine(this, null))
    }

    /**
     * Property initializers run at construction, before onCreate, so this and onPlayingChanged are
     * already set when the listener first fires.
     */
    private val onPlaybackEnded = ShareVideoLambda(this, 1)

    fun hidePreviewImage() {
        progressTimer?.cancel()
        MediaUtils.show(binding.icPlay)
    }


    /**
     * Setting player to null after release means later ?. calls skip the released instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressTimer?.cancel()
        player?.release()
        player = null
    }

    override fun onPause() {
        super.onPause()
        hidePreviewImage()
        progressTimer?.cancel()
        player?.setPlayWhenReady(false)
    }

    /**
     * Only the timer restarts here. Playback stays paused until something sets playWhenReady
     * again.
     */
    override fun onResume() {
        super.onResume()
        progressTimer?.start()
    }

    private val onPlayingChanged = DeleteDataWrapper(this, 1)
}
