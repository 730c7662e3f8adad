/*
 * Plays one video of the detail pager with an ExoPlayer that is built only when needed. setPlaying
 * calls initPlayer when no item is prepared, initPlayer builds the player and calls prepareMedia,
 * and prepareMedia loops back to initPlayer if there is still no player. seekTo is the one place
 * that moves the player, the seek bar and the time label together, and it keeps playPosition and
 * currentSeconds equal. Pausing the fragment, the page going off screen and page changes all go
 * through stopPlayback. onDestroyView releases the player and drops the binding, so later
 * callbacks find nulls and return.
 */
package com.bramerel.hidden.gallery.fragment

import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.work.import__2
import app.async.VideoCallback
import app.async.VideoDetailProvider
import app.async.VideoGestureListener
import app.async.VideoNavListener
import app.async.VideoTouchListener
import app.async.loadVideoDuration
import app.async.loadVideoSize
import app.async.repeatProgressUpdates
import app.async.resetVideoProgress
import app.player.PlaybackController
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.databinding.ItemDetailVideoBinding
import com.bramerel.hidden.gallery.models.MediaData
import com.bumptech.glide.Glide
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A video page of the detail pager: its first frame until it is played, then ExoPlayer (through
 * PlaybackController) on the texture view; play/pause, seek bar, previous/next, side taps to skip or change page,
 * double taps to seek 10 s, brightness and volume by vertical swipes on the sides.
 */
class VideoDetailFragment : MediaDetailFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; each method reads it through a null check,
     * so calls after the view is gone do nothing.
     */
    var binding: ItemDetailVideoBinding? = null

    val mediaLazy = lazy(VideoDetailProvider(this, 1))
    val mediaFile: MediaData
        get() = mediaLazy.value as MediaData

    /**
     * Built once by initPlayer and released in onDestroyView; null means none was built yet or the
     * view is gone.
     */
    var player: ExoPlayer? = null

    // The item given to the player (null until the video is prepared)
    @JvmField
    var mediaItem: MediaItem? = null

    // Where playback starts (seconds)
    @JvmField
    var playPosition = 0

    var durationSeconds = 0
    /**
     * Kept equal to playPosition by seekTo; setPlaying seeks only when the two differ.
     */
    var currentSeconds = 0
    private var playing = false
    val isPlaying: Boolean
        get() = playing
    var isSeeking = false
    val videoSize = Point(1, 1)

    // Seconds a double tap on a side skips
    val skipSeconds = 10

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ItemDetailVideoBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        Glide.with(this).load(mediaFile.path).into(binding.videoPreview)

        binding.playOutlineButton.setOnClickListener(VideoNavListener(this, 5))
        binding.playButton.setOnClickListener { handleCenterTap() }
        binding.prevFileButton.setOnClickListener(VideoNavListener(this, 2))
        binding.nextFileButton.setOnClickListener(VideoNavListener(this, 3))
        binding.videoPreview.setOnClickListener(VideoNavListener(this, 4))

        val detector = GestureDetector(requireContext(), VideoGestureListener(binding, this))
        binding.videoSurfaceFrame.setOnTouchListener(VideoTouchListener(binding, this, detector))

        activity?.let {
            // A tap on a side plays or pauses, a double tap there pauses (left) or plays (right)
            binding.videoBrightnessController.setup(it, binding.slideInfo, true, VideoCallback(this, 0) as (Float, Float) -> Unit, VideoCallback(this, 1) as (Float, Float) -> Unit)
            binding.videoVolumeController.setup(it, binding.slideInfo, false, VideoCallback(this, 2) as (Float, Float) -> Unit, VideoCallback(this, 3) as (Float, Float) -> Unit)
        }

        binding.videoSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Drags only update the time label; the player moves once, on release, in
            // onStopTrackingTouch.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    binding.videoCurrTime.text = MediaUtils.formatDuration(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking = false
                seekTo(seekBar.progress)
            }
        })

        // The controls show unless the arguments say otherwise, and also when there are no
        // arguments.
        setControlsVisible(arguments?.getBoolean(import__2.catch__3(byteArrayOf(), byteArrayOf()), true) ?: true)

        // Size and duration are read off the main thread, one after the other in the same
        // coroutine.
        lifecycleScope.launch(Dispatchers.IO) {
            loadVideoSize(this@VideoDetailFragment)
            loadVideoDuration(this@VideoDetailFragment)
        }
        lifecycleScope.launch { repeatProgressUpdates(this@VideoDetailFragment) }
    }

    override fun onPause() {
        super.onPause()
        stopPlayback()
    }

    /**
     * A false here means this page is not the shown one, so its video stops.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (!menuVisible) {
            stopPlayback()
        }
    }

    /**
     * The player is released before the references are dropped, so no ExoPlayer outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
        player = null
        mediaItem = null
        binding = null
    }

    override fun setControlsVisible(visible: Boolean) {
        binding?.bottomVideoTimeHolder?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // The player for this page, with the video set and prepared; the duration fills the seek bar
    fun initPlayer() {
        // The seek bar range and the duration label are refreshed on every call, even when a
        // player already exists and the method returns next.
        val binding = binding ?: return
        binding.videoSeekBar.max = durationSeconds
        binding.videoDuration.text = MediaUtils.formatDuration(durationSeconds)
        if (player != null) return
        val player = PlaybackController().player
        this.player = player
        player.setVideoTextureView(binding.videoSurface)
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    // At the end of the video, the same handler as a tap on the preview runs, with
                    // no view.
                    VideoNavListener(this@VideoDetailFragment, 4).onClick(null)
                }
            }
        })
        prepareMedia()
    }

    fun prepareMedia() {
        // With no player yet, initPlayer builds one and calls back here, so one call both builds
        // and prepares; without a binding it stops there.
        val player = player ?: return initPlayer()
        val item = MediaItem.fromUri(Uri.fromFile(File(mediaFile.path)))
        mediaItem = item
        player.setMediaItem(item)
        player.prepare()
    }

    fun seekTo(seconds: Int) {
        playPosition = seconds
        currentSeconds = seconds
        // The player takes milliseconds: 75 s becomes 75000 ms.
        player?.seekTo(seconds * 1000L)
        binding?.videoSeekBar?.progress = seconds
        binding?.videoCurrTime?.text = MediaUtils.formatDuration(seconds)
    }

    // Plays (from [playPosition] when it was moved) or pauses
    fun setPlaying(playing: Boolean) {
        // No prepared item means no player was built for this view, so one is built first; if the
        // binding is gone, the next line returns.
        if (mediaItem == null) {
            initPlayer()
        }
        val player = player ?: return
        // Example: a playPosition of 30 and a currentSeconds of 12 seek to 30 s before starting.
        if (playing && playPosition != currentSeconds) {
            seekTo(playPosition)
        }
        this.playing = playing
        player.playWhenReady = playing
        binding?.let {
            it.playOutlineButton.visibility = if (playing) View.GONE else View.VISIBLE
            // The preview frame stays hidden once playback has moved past 0, so a paused video
            // keeps showing the player's frame.
            it.videoPreview.visibility = if (playing || currentSeconds > 0) View.GONE else View.VISIBLE
        }
    }

    // A tap on a side: plays or pauses
    fun updatePlayback() {
        setPlaying(!isPlaying)
    }

    fun stopPlayback() {
        // Only a playing page is paused, so a page that never played does not build a player here.
        if (isPlaying) {
            setPlaying(false)
        }
    }

    fun resetPlayback() {
        playPosition = 0
        // Without a player, resetting playPosition is enough for the next start.
        if (player != null) {
            seekTo(0)
        }
        lifecycleScope.launch { resetVideoProgress(this@VideoDetailFragment) }
    }

    // Before the pager changes page
    fun prepareItemChange() {
        stopPlayback()
        resetPlayback()
    }

    fun handleCenterTap() {
        setPlaying(!isPlaying)
    }

    fun handleCenterDoubleTap() {
        toggleControls()
    }

    fun skip(forward: Boolean) {
        if (player == null) return
        // Clamped to 0..durationSeconds: at 5 s, going back gives -5, which becomes 0; at 55 s of
        // 60, going forward gives 65, which becomes 60.
        val target = (currentSeconds + if (forward) skipSeconds else -skipSeconds).coerceIn(0, durationSeconds)
        seekTo(target)
    }

    // Shows or hides the screen's bars (and this page's time bar with them)
    fun toggleControls() {
        val activity = host as MediaDetailActivity? ?: return
        activity.hasAd = !activity.hasAd
        activity.updateOverlayAlpha()
        // This page's time bar is shown exactly when the screen's bars are.
        setControlsVisible(!activity.hasAd)
    }
}
