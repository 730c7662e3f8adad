/*
 * Runs the slideshow video job for this screen and hands off the finished file. onCreate binds the
 * layout, then initPipeline launches ProcessVideoTask in lifecycleScope and routes the cancel
 * button and back press to their handlers. When an output path arrives, exportVideo either deletes
 * it (discardOutput) or records it in pendingSave and pendingPath; if the activity is paused at
 * that moment, onResume repeats the call so the handoff only happens while resumed. mergeVideos
 * joins clips into one MP4 with MediaExtractor and MediaMuxer, shifting each clip's sample times
 * by the total duration of the clips before it.
 */
package com.bramerel.hidden.gallery.slideshow.ui.process_video

import app.video.process.ConfirmDialogAction
import app.video.process.DialogBindingProvider
import process.ExportFinishedTask
import process.ProcessVideoTask

import app.render.ComposerConfig

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMuxer
import android.os.Bundle
import android.text.TextUtils
import android.util.Size

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.work.import__2

import app.factory.ClickDispatcher

import com.bumptech.glide.for__2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivitySlidesProcessVideoBinding
import com.bramerel.hidden.gallery.slideshow.models.SlidesData
import com.bramerel.hidden.gallery.slideshow.utils.Utils

import app.analytics.PreferenceStore
import app.util2.MediaUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Executors

class ProcessVideoActivity : BaseActivity() {
    /**
     * When true, exportVideo deletes the file at the given path instead of keeping it or moving
     * on.
     */
    var discardOutput: Boolean = false
    var videoWidth = 0
    var videoHeight = 0
    var frameRates = 0
    /**
     * Set with pendingPath in exportVideo; together with paused it lets onResume replay an export
     * that arrived in the background.
     */
    var pendingSave = false
    var paused = false
    /**
     * Its executor is shut down in onDestroy; null means there is nothing to stop.
     */
    var executor: ComposerConfig? = null
    var currentNumberOfFrames = 0
    var token = 0
    var len: kotlin.Int = 0
    var affirm: kotlin.Int = 0
    val binding: ActivitySlidesProcessVideoBinding
        get() = bindingLazy.value as ActivitySlidesProcessVideoBinding
    /**
     * The binding is built on first access, which happens in onCreate before setContentView.
     */
    val bindingLazy = lazy(DialogBindingProvider(this, 1))
    val items = ArrayList<String>()
    val originalImageLocations: Size = Size(0, 0)
    val uploadTasks: HashMap<String, String> = HashMap()
    val newImageLocationPaths = ArrayList<String>()
    val normalizeListener = ConfirmDialogAction(this, 0)
    /**
     * Empty means nothing to replay, because onResume checks it with TextUtils.isEmpty.
     */
    var pendingPath: String = ""
    val currentImageIndexCompatible32: kotlin.collections.ArrayList<kotlin.String> = ArrayList()
    val parallel = 3
    val imageList22: kotlin.collections.ArrayList<kotlin.String> = ArrayList()
    val destinationDataInternal: kotlin.String = ""
    val videoPaths: kotlin.collections.ArrayList<kotlin.String> = ArrayList()


    val setTitleValue = ConfirmDialogAction(this, 1)

    val keyBuilder = ConfirmDialogAction(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initPipeline()
    }

    override fun onDestroy() {
        super.onDestroy()


        // shutdownNow interrupts the running task and drops queued ones; any exception is
        // swallowed so teardown always finishes.
        try {
            if (executor != null) {
                if (executor!!.executor == null) {
                    executor!!.executor = Executors.newSingleThreadExecutor()
                }
                executor!!.executor!!.shutdownNow()
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // Only a return from onPause counts, so a first resume never triggers an export.
        if (paused) {
            paused = false
            // If export finished while we were paused, navigate now that we're resumed
            if (pendingSave && !TextUtils.isEmpty(pendingPath)) {
                exportVideo(pendingPath)
            }
        }
    }


    /**
     * Called with the produced file path; it is safe to call again with the same path, which is
     * how onResume replays it.
     */
    fun exportVideo(path: String) {
        if (discardOutput) {
            val f = File(path)
            if (f.exists()) {
                f.delete()
            }
        } else {
            // Recorded before the paused check so that a paused activity still remembers the path
            // for onResume.
            pendingSave = true
            pendingPath = path

            // While paused, onResume repeats this call
            if (!paused) {
                for__2.throws__3(this, path, true, true, true)
                // Order matters: the finished task is launched on Dispatchers.IO before finish()
                // so it starts while lifecycleScope is still active.
                lifecycleScope.launch(Dispatchers.IO, block = ExportFinishedTask(this, path))
                finish()
            }
        }
    }

    /**
     * lifecycleScope.launch without a dispatcher starts ProcessVideoTask on the main thread.
     */
    private fun initPipeline() {
        lifecycleScope.launch(block = ProcessVideoTask(this))
        binding.cancelButton.setOnClickListener(ClickDispatcher(this, 4))
        MediaUtils.addBackPressedCallback(this) { DialogBindingProvider(this, 0).invoke() }
    }

    override fun getRootLayout(): ConstraintLayout = binding.rootView

    /**
     * Reads the slide saved as JSON under PreferenceStore.slideKey(id); a missing or empty value
     * gives null, and malformed JSON makes Gson throw.
     */
    fun getSlide(id: Long): SlidesData? {
        val string = PreferenceStore.sharedPreferences.getString(PreferenceStore.slideKey(id), null)
        return if (!TextUtils.isEmpty(string)) {
            // The anonymous TypeToken subclass carries the full SlidesData type to Gson.
            Gson().fromJson<SlidesData>(string, object : TypeToken<SlidesData>() {}.type)
        } else {
            null
        }
    }

    /**
     * Joins the clips in list order into Utils.tempVideoPath and returns that path; the list must
     * not be empty, since list[0] is read when no clip has audio.
     */
    fun mergeVideos(list: ArrayList<String>, onProgress: ((Float) -> Unit)?): String {
        // Sum of every clip's duration, used only as the denominator of the progress value.
        var totalDuration = 0
        for (path in list) {
            totalDuration += Utils.getAudioDuration(path).toInt()
        }
        val tempVideoPath = Utils.tempVideoPath
        val muxer = MediaMuxer(tempVideoPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        var videoTrack = -1
        var audioTrack = -1
        // The output tracks are taken from the first clip that carries audio
        for (path in list) {
            if (!Utils.videoHasAudio(path)) {
                continue
            }
            val videoExtractor = MediaExtractor()
            videoExtractor.setDataSource(path)
            val audioExtractor = MediaExtractor()
            audioExtractor.setDataSource(path)
            val audioFormat = Utils.selectAudioTrack(audioExtractor)
            videoTrack = muxer.addTrack(Utils.selectVideoTrack(videoExtractor))
            audioTrack = muxer.addTrack(audioFormat)
            break
        }
        // With no audio in any clip the file gets a single video track taken from the first clip.
        if (audioTrack == -1) {
            val videoExtractor = MediaExtractor()
            videoExtractor.setDataSource(list[0])
            videoTrack = muxer.addTrack(Utils.selectVideoTrack(videoExtractor))
        }
        // MediaMuxer needs every addTrack call done before start, so track setup must stay above
        // this line.
        muxer.start()
        // One buffer of 1048576 bytes and one BufferInfo are reused for every sample of every
        // clip.
        val buffer = ByteBuffer.allocate(1048576)
        val info = MediaCodec.BufferInfo()
        var videoOffsetUs = 0L
        var audioOffsetUs = 0L
        // Second pass: for each clip all video samples are written first, then all audio samples.
        for (path in list) {
            val hasAudio = Utils.videoHasAudio(path)
            val videoExtractor = MediaExtractor()
            videoExtractor.setDataSource(path)
            Utils.selectVideoTrack(videoExtractor)
            while (true) {
                val sampleSize = videoExtractor.readSampleData(buffer, 0)
                if (sampleSize < 0) {
                    break
                }
                // Example: after a first clip of 5000 ms, videoOffsetUs is 5,000,000, so a sample
                // at 40,000 µs in the second clip is written at 5,040,000 µs.
                info.presentationTimeUs = videoExtractor.sampleTime + videoOffsetUs
                info.flags = videoExtractor.sampleFlags
                info.size = sampleSize
                muxer.writeSampleData(videoTrack, buffer, info)
                val progress = info.presentationTimeUs.toFloat() / 10 / totalDuration
                onProgress?.invoke(progress)
                videoExtractor.advance()
            }
            videoExtractor.release()
            // A clip without audio writes only video, yet audioOffsetUs still advances below,
            // which keeps later audio in step with its video.
            if (hasAudio) {
                val audioExtractor = MediaExtractor()
                audioExtractor.setDataSource(path)
                Utils.selectAudioTrack(audioExtractor)
                while (true) {
                    val sampleSize = audioExtractor.readSampleData(buffer, 0)
                    if (sampleSize < 0) {
                        break
                    }
                    info.presentationTimeUs = audioExtractor.sampleTime + audioOffsetUs
                    info.flags = audioExtractor.sampleFlags
                    info.size = sampleSize
                    muxer.writeSampleData(audioTrack, buffer, info)
                    audioExtractor.advance()
                }
                audioExtractor.release()
            }
            // The duration is multiplied by 1000 to get microseconds, and both offsets move by the
            // same amount so the next clip's audio and video start together.
            val durationUs = Utils.getVideoDuration(path) * 1000
            videoOffsetUs += durationUs
            audioOffsetUs += durationUs
        }
        // stop writes out the MP4 container; the file at tempVideoPath is complete only after
        // this.
        muxer.stop()
        muxer.release()
        return tempVideoPath
    }

    companion object {
        const val DEFAULT_STATE = 0

        init {
            import__2.catch__3(byteArrayOf(), byteArrayOf())
        }
    }
}
