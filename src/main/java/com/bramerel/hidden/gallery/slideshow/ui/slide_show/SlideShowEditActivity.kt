/*
 * Hosts the slideshow editor screen. It builds the GL preview, the slide strip, the edit actions
 * and the tool panels, then loads the slides on an IO coroutine from either a saved SlidesData or
 * a fresh media list. Bindings, the transition renderer and the transition adapter come lazily
 * from EditorViewProvider by kind number and are cast on each access. Playback state (isPlaying,
 * playbackPosition) is shared with the renderer callbacks, which call refreshUi after each frame
 * to redraw and move the strip. Tool panels are swapped into one container, and text stickers live
 * in stickerContainer while AddTextLayout edits them.
 */
package com.bramerel.hidden.gallery.slideshow.ui.slide_show

import android.content.Intent
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.work.import__2
import app.click.MultiClickListener
import app.dispatch.CallbackDispatcher
import app.slideshow.EditorViewProvider
import app.slideshow.LookupListLoader
import app.slideshow.MusicSettings
import app.slideshow.SlideDurationSeekListener
import app.slideshow.SlideSeekLambda
import app.slideshow.SlideShowCallback
import app.slideshow.SlideShowEditClickListener
import app.slideshow.SlidesLoadLambda
import app.slideshow.applyMediaList
import app.slideshow.applyMusic
import app.slideshow.checkMissingMediaFiles
import app.slideshow.model.EditActionItem
import app.slideshow.render.SlideshowRenderer
import app.slideshow.render.TransitionFrame
import app.slideshow.render.TransitionRenderer2
import app.slideshow.slideShowLoadCoroutine
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.SlideShowEditActionsTypeEnum
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivitySlideShowEditBinding
import com.bramerel.hidden.gallery.databinding.SlidesLayoutChangeFilterToolsBinding
import com.bramerel.hidden.gallery.databinding.SlidesLayoutChangeMusicToolsBinding
import com.bramerel.hidden.gallery.databinding.SlidesLayoutChangeTransitionToolsBinding
import com.bramerel.hidden.gallery.databinding.SlidesLayoutSlideTextBinding
import com.bramerel.hidden.gallery.extensions.hide
import com.bramerel.hidden.gallery.extensions.show
import com.bramerel.hidden.gallery.models.MediaChooseData
import com.bramerel.hidden.gallery.slideshow.adapter.LookupListAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.SlideImageDataAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.SlideShowEditActionsAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.SlideTextAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.SlideTransitionAdapter
import com.bramerel.hidden.gallery.slideshow.custom_view.AddTextLayout
import com.bramerel.hidden.gallery.slideshow.custom_view.EditTextSticker
import com.bramerel.hidden.gallery.slideshow.custom_view.custom_imageshow.ImageSlideGLView
import com.bramerel.hidden.gallery.slideshow.models.MusicReturnData
import com.bramerel.hidden.gallery.slideshow.models.SlidesData
import com.bramerel.hidden.gallery.slideshow.models.ThemeData
import com.bramerel.hidden.gallery.slideshow.transition.GSTransition
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import com.bramerel.hidden.gallery.views.GalleryLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The slideshow editor: a GL preview of the slides with their transitions, the slide strip, and the
 * transition / music / text / filter tools; "save" renders the video (SlideShowCallback kind 0).
 */
class SlideShowEditActivity : BaseActivity() {

    /**
     * The first read, in onCreate's setContentView, inflates the layout; later reads return that
     * same object.
     */
    val bindingLazy = lazy(EditorViewProvider(this, 8))
    val binding: ActivitySlideShowEditBinding
        get() = bindingLazy.value as ActivitySlideShowEditBinding

    /**
     * Each of these is built on first use by EditorViewProvider with its own kind number.
     */
    private val transitionRendererLazy = lazy(EditorViewProvider(this, 0))
    private val transitionAdapterLazy = lazy(EditorViewProvider(this, 1))
    private val transitionBindingLazy = lazy(EditorViewProvider(this, 2))
    /**
     * These two are exposed as Lazy, so callers read .value; the cast happens on that first read.
     */
    val filterToolsBinding = lazy { EditorViewProvider(this, 3).invoke() as SlidesLayoutChangeFilterToolsBinding }
    val slideTextBinding = lazy { EditorViewProvider(this, 4).invoke() as SlidesLayoutSlideTextBinding }
    private val musicToolsBindingLazy = lazy(EditorViewProvider(this, 5))

    val transitionAdapter: SlideTransitionAdapter get() = transitionAdapterLazy.value as SlideTransitionAdapter
    val transitionBinding: SlidesLayoutChangeTransitionToolsBinding
        get() = transitionBindingLazy.value as SlidesLayoutChangeTransitionToolsBinding
    val musicToolsBinding: SlidesLayoutChangeMusicToolsBinding
        get() = musicToolsBindingLazy.value as SlidesLayoutChangeMusicToolsBinding

    /**
     * The same renderer instance is handed to the GL view both as its field and as its
     * GLSurfaceView renderer.
     */
    fun transitionRenderer(): TransitionRenderer2 = transitionRendererLazy.value as TransitionRenderer2

    val mediaAdapter = SlideImageDataAdapter()
    val actionsAdapter = SlideShowEditActionsAdapter()
    val lookupAdapter = LookupListAdapter()
    var slideTextAdapter: SlideTextAdapter? = null

    /** The slides being edited; null until they are loaded. */
    @JvmField
    var renderer: SlideshowRenderer? = null
    var mediaList = ArrayList<MediaChooseData>()
    /**
     * Starts as the current time and is replaced by the intent extra or by a loaded SlidesData's
     * id.
     */
    var slideId = System.currentTimeMillis()
    var themeData = ThemeData()
    var selectedTransition: GSTransition = GSTransition()

    var slideView: ImageSlideGLView? = null
    var musicSettings: MusicSettings? = null
    var musicReturnData: MusicReturnData? = null

    var playbackTicker: CountDownTimer? = null
    var isPlaying = false
    /**
     * Position in ms on the whole slideshow time line; startPlayback rewinds it when it sits at or
     * past the end.
     */
    var playbackPosition = 0
    var lastFrame: TransitionFrame? = null

    /** Index of the slide selected in the strip. */
    var selectedSlideIndex = -1
    /**
     * A read-only alias of selectedSlideIndex.
     */
    val currentSlideIndex: Int get() = selectedSlideIndex

    var editMode = SlideShowEditActionsTypeEnum.NONE
    /**
     * Holds the action chosen before the media permission answer; applySelectedAction copies it
     * into editMode.
     */
    var selectedAction = SlideShowEditActionsTypeEnum.NONE
    var permissionRequestCount = 0
    var permissionDeniedCount = 0
    /**
     * Registered while the activity is constructed, which the result API requires; the granted map
     * goes to CallbackDispatcher kind 5.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            CallbackDispatcher(this, 5).onResult(it)
        }

    /** Cleared while a picker is being opened, set again by ActivityCountdownTimer a second later. */
    @JvmField
    var canPickMedia = true
    @JvmField
    var canLaunchMusic = true
    var isBusy = false

    var addTextLayout: AddTextLayout? = null
    var currentSticker: EditTextSticker? = null
    private var textEditing = false

    override fun getRootLayout(): ConstraintLayout = binding.rootView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Keeps the current value when the extra is missing.
        slideId = intent.getLongExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), slideId)

        val glView = ImageSlideGLView(this, null)
        glView.renderer = transitionRenderer()
        // setRenderer has to come before renderMode, because GLSurfaceView has no GL thread to
        // take the mode until a renderer is set.
        glView.setRenderer(transitionRenderer())
        // Frames are drawn only when requestRender is called, which refreshUi does after each
        // rendered frame.
        glView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
        binding.slideGlViewContainer.addView(glView)
        slideView = glView

        binding.imageSourceList.adapter = mediaAdapter
        binding.imageSourceList.layoutManager = GalleryLinearLayoutManager(this, 0)
        mediaAdapter.listener = this

        // The order here is the order of the action strip.
        actionsAdapter.items = arrayListOf(
            EditActionItem(null, getString(R.string.slides_action_transition), SlideShowEditActionsTypeEnum.TRANSITION),
            EditActionItem(null, getString(R.string.slides_action_music), SlideShowEditActionsTypeEnum.MUSIC),
            EditActionItem(null, getString(R.string.slides_action_text), SlideShowEditActionsTypeEnum.TEXT),
            EditActionItem(null, getString(R.string.slides_action_filter), SlideShowEditActionsTypeEnum.FILTER)
        )
        actionsAdapter.listener = this
        binding.slideshowEditActions.adapter = actionsAdapter
        binding.slideshowEditActions.layoutManager = GalleryLinearLayoutManager(this, 0)

        transitionBinding.transitionListView.adapter = transitionAdapter
        transitionBinding.transitionListView.layoutManager = GalleryLinearLayoutManager(this, 0)
        transitionAdapter.activityRef = this
        transitionBinding.durationSeekBar.setOnSeekBarChangeListener(SlideDurationSeekListener(this))
        val tabs = listOf(transitionBinding.basicText, transitionBinding.threeDText, transitionBinding.maskText, transitionBinding.cameraText)
        // All four tabs share the same list, so one listener per tab can switch the whole group.
        tabs.forEach { it.setOnClickListener(MultiClickListener(tabs, 1, it, this)) }
        lookupAdapter.listener = this
        musicToolsBinding.chooseMusicLayout.setOnClickListener(SlideShowEditClickListener(this, 1))
        musicToolsBinding.deleteIcon.setOnClickListener(SlideShowEditClickListener(this, 2))
        musicToolsBinding.musicVolumeSeekBar.setProgressChangeListener(SlideShowCallback(this, 1))

        binding.goBackIcon.setOnClickListener(SlideShowEditClickListener(this, 4))
        binding.imageSourceAdd.setOnClickListener(SlideShowEditClickListener(this, 3))
        binding.slideSave.setOnClickListener(SlideShowEditClickListener(this, 5))
        binding.icPlay.setOnClickListener(SlideShowEditClickListener(this, 6))
        binding.slideBgPreview.setOnClickListener(SlideShowEditClickListener(this, 0))

        // A SlidesData extra reopens a saved slideshow, and a plain list starts a new one from
        // picked media; any other extra closes the editor.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        when (val extra = intent.getSerializableExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()))) {
            is SlidesData -> {
                slideId = extra.id
                mediaList = extra.mImageList
                // Music is restored only when the saved data names an audio file.
                extra.musicReturnData.takeIf { it.audioFilePath.isNotEmpty() }?.let { setMusic(it) }
                mediaAdapter.setMediaItems(mediaList)
                // Slide building runs off the main thread.
                lifecycleScope.launch(Dispatchers.IO) { SlidesLoadLambda(this@SlideShowEditActivity, extra).invoke(this) }
            }
            is ArrayList<*> -> {
                mediaList = extra as ArrayList<MediaChooseData>
                mediaAdapter.setMediaItems(mediaList)
                lifecycleScope.launch(Dispatchers.IO) { slideShowLoadCoroutine(this@SlideShowEditActivity) }
            }
            else -> finish()
        }
        // The filter list loads on its own coroutine, independent of the slides.
        lifecycleScope.launch(Dispatchers.IO) { LookupListLoader(this@SlideShowEditActivity, null) }
    }

    override fun onResume() {
        super.onResume()
        // GLSurfaceView needs its onResume and onPause to follow the activity's, or its GL thread
        // keeps running in the background.
        slideView?.onResume()
        // Files can vanish while the editor is in the background, so the slides are checked again
        // on every resume.
        lifecycleScope.launch(Dispatchers.IO) { checkMissingMediaFiles(this@SlideShowEditActivity) }
    }

    override fun onPause() {
        super.onPause()
        // Playback and music stop before the GL thread pauses.
        stopPlayback()
        slideView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        playbackTicker?.cancel()
        // The player is released and the reference dropped, so nothing later reuses a released
        // player.
        musicSettings?.player?.release()
        musicSettings = null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and empty results change nothing.
        if (resultCode != RESULT_OK || data == null) return
        val key = import__2.catch__3(byteArrayOf(), byteArrayOf())
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        when (requestCode) {
            // The music result travels in a bundle inside the intent, while the media list travels
            // directly as an extra.
            1001 -> (data.getBundleExtra(key)?.getSerializable(key) as MusicReturnData?)?.let {
                lifecycleScope.launch { applyMusic(this@SlideShowEditActivity, it) }
            }
            1004 -> (data.getSerializableExtra(key) as ArrayList<MediaChooseData>?)?.let {
                lifecycleScope.launch(Dispatchers.IO) { applyMediaList(this@SlideShowEditActivity, it) }
            }
        }
    }

    // ---- Playback ----

    fun startPlayback() {
        // Without loaded slides there is nothing to play. Example: with a total of 12000 ms and
        // the position at 12000, playback restarts from 0.
        val total = renderer?.getTotalDuration() ?: return
        if (playbackPosition >= total) playbackPosition = 0
        isPlaying = true
        binding.icPlay.hide()
        musicSettings?.let {
            // Music is moved to the slide position before it plays, so sound and picture start
            // together.
            it.setPosition(playbackPosition)
            it.player.play()
        }
    }

    fun stopPlayback() {
        isPlaying = false
        binding.icPlay.show()
        musicSettings?.player?.pause()
    }

    /** Shows the frame at [ms] and goes on playing if it was. */
    fun seekTo(ms: Int) {
        playbackPosition = ms
        // Passes the current playing state, so the seek lambda can resume playback after the frame
        // is shown.
        lifecycleScope.launch(Dispatchers.IO) { SlideSeekLambda(this@SlideShowEditActivity, ms, isPlaying).invoke(this) }
    }

    /** After each rendered frame: draw it and move the time line. */
    fun refreshUi() {
        slideView?.requestRender()
        binding.videoControllerView.setCurrentDuration(playbackPosition)
        val index = renderer?.currentSlideIndex ?: return
        // The strip is updated only when the renderer moves to another slide, not on every frame.
        if (index != selectedSlideIndex) showSlide(index)
    }

    /** Selects slide [index] in the strip and the tools. */
    fun showSlide(index: Int) {
        val slides = renderer?.slides?.slides ?: return
        // An index outside the loaded slides is ignored, and the selection stays unchanged.
        if (index !in slides.indices) return
        selectedSlideIndex = index
        mediaAdapter.selectItem(index)
        binding.imageSourceList.smoothScrollToPosition(index)
        // Rounds the slide time to whole seconds, half up. Example: 2500 ms gives (2500 + 500) /
        // 1000 = 3 on the seek bar, and "00:03" in the label.
        transitionBinding.durationSeekBar.progress = (slides[index].transitionPlaytime + 500) / 1000
        updateSlideDuration(slides[index].transitionPlaytime + 500)
    }

    fun updateSlideDuration(ms: Int) {
        transitionBinding.durationText.text = Utils.convertSecToTimeString(ms / 1000)
    }

    /** The slide list changed (slides added, removed or edited): refresh the strip. */
    fun refreshSlides() {
        mediaAdapter.notifyDataSetChanged()
        // Shows only the file name after the last '/'; with no music the label is empty.
        musicToolsBinding.soundNameLabel.text = musicReturnData?.audioFilePath?.substringAfterLast('/') ?: ""
    }

    fun setupTimeline() {
        // Resets the time line to 0 and selects the first slide; this expects the renderer's
        // slides to be loaded already.
        binding.videoControllerView.setCurrentDuration(0)
        refreshSlides()
        showSlide(0)
    }

    // ---- Music ----

    fun setMusic(data: MusicReturnData) {
        musicReturnData = data
        // One MusicSettings is made on first use and reused for every later song.
        val settings = musicSettings ?: MusicSettings(this).also { musicSettings = it }
        settings.load(data)
        refreshSlides()
    }

    // ---- Tools ----

    /** Shows [view] in the tools area below the preview. */
    fun showBottomPanel(view: View) {
        binding.toolsAction.removeAllViews()
        (view.parent as? android.view.ViewGroup)?.removeView(view)
        binding.toolsAction.addView(view)
        binding.toolsAction.show()
    }

    fun showTransitionPanel() = showBottomPanel(transitionBinding.root)

    fun showMusicPanel() = showBottomPanel(musicToolsBinding.root)

    fun showPermissionDialog() {
        // Opens this app's page in system settings, where a denied permission can be granted by
        // hand.
        startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            android.net.Uri.fromParts("package", packageName, null)))
    }

    /** Runs the action picked while the media permission was asked for. */
    fun applySelectedAction() {
        editMode = selectedAction
        // Only the music action opens a panel here; other actions just set the mode.
        if (selectedAction == SlideShowEditActionsTypeEnum.MUSIC) showMusicPanel()
    }

    /** The tools shown for the current edit mode. */
    fun updateTools() {
        when (editMode) {
            SlideShowEditActionsTypeEnum.TRANSITION -> showTransitionPanel()
            SlideShowEditActionsTypeEnum.MUSIC -> showMusicPanel()
            SlideShowEditActionsTypeEnum.TEXT -> showBottomPanel(slideTextBinding.value.root)
            SlideShowEditActionsTypeEnum.FILTER -> showBottomPanel(filterToolsBinding.value.root)
            // With no mode the tools area is hidden rather than emptied.
            SlideShowEditActionsTypeEnum.NONE -> binding.toolsAction.hide()
        }
    }

    fun refreshLookupList() {
        lookupAdapter.notifyDataSetChanged()
    }

    // ---- Text stickers ----

    fun findStickerView(viewId: Int): View? = binding.stickerContainer.findViewById(viewId)

    /** Marks [sticker] as the one being edited (null: none). */
    fun selectSticker(sticker: EditTextSticker?, hideEditor: Boolean) {
        currentSticker = sticker
        // The text editor closes only when the selection is cleared and the caller asks for it.
        if (sticker == null && hideEditor) setTextEditMode(false)
    }

    /** Opens the text editor on [sticker]; a [isNew] sticker is added to the preview and the slideshow. */
    fun openTextEditor(sticker: EditTextSticker, isNew: Boolean) {
        // Playback stops first so the preview stays on the frame being edited.
        stopPlayback()
        if (isNew) {
            // A fresh view id lets findStickerView find this sticker in the container later.
            sticker.id = View.generateViewId()
            binding.stickerContainer.addView(sticker)
        }
        currentSticker = sticker
        // The editor layout is made and attached once; its callback leaves text mode when editing
        // finishes.
        val layout = addTextLayout ?: AddTextLayout(this).also {
            addTextLayout = it
            it.callback = { setTextEditMode(false) }
            binding.llAddText.addView(it)
        }
        layout.edit(sticker)
        setTextEditMode(true)
    }

    fun setTextEditMode(editing: Boolean) {
        // The text editor and the edit-actions strip take turns: one is shown while the other is
        // hidden.
        textEditing = editing
        if (editing) {
            binding.llAddText.show()
            binding.slideshowEditActions.hide()
        } else {
            binding.llAddText.hide()
            binding.slideshowEditActions.show()
        }
    }

    fun hideTextInput() {
        Utils.hideKeyboard(binding.root)
        setTextEditMode(false)
    }

    /** A sticker's time range changed on the time line. */
    fun updateTextSticker(sticker: Any?) {
        // The argument is not used; the whole text list is refreshed.
        refreshTextStickers()
    }

    fun refreshTextStickers() {
        slideTextAdapter?.notifyDataSetChanged()
    }

    /** A slide's file disappeared while the editor was in the background: start again from the list. */
    fun lockFragmentSync() {
        // Drops every item whose file no longer exists. Example: three items with one missing
        // leaves two, and the slides are rebuilt; one or none left closes the editor.
        mediaList.removeAll { !java.io.File(it.path).exists() }
        if (mediaList.size < 2) {
            finish()
            return
        }
        lifecycleScope.launch(Dispatchers.IO) { applyMediaList(this@SlideShowEditActivity, mediaList) }
    }

    /** Waits until the preview has its size (the sticker bitmaps are made at that size). */
    suspend fun waitForActivity() {
        // Polls every 20 ms, so it must run in a coroutine, and it returns once layout has given
        // the container a width.
        while (binding.slideGlViewContainer.width == 0) kotlinx.coroutines.delay(20)
    }

    /**
     * REQUEST_CODE matches the music branch in onActivityResult; resumeRender calls
     * slideShowLoadCoroutine with the caller's continuation passed explicitly, so its result is
     * either the value or the coroutine suspension marker.
     */
    companion object {
        const val REQUEST_CODE = 1001

        /** Builds the slides again (the suspended form ActivityResumeContinuation2 resumes). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun resumeRender(owner: SlideShowEditActivity, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            (::slideShowLoadCoroutine as (SlideShowEditActivity, kotlin.coroutines.Continuation<Any?>) -> Any?)(owner, continuation)
    }
}
