/*
 * Loads an image from a path passed in the launching intent, shows it in an editor view, and lets
 * the user rotate, flip, filter, draw shapes and add text or emoji before saving. onCreate builds
 * a throw_ instance from a class__2 builder that holds the editor view, its source image view and
 * its drawing view, then registers this activity as a listener on it. A coroutine decodes the file
 * off the main thread and stores the result as originalBitmap. Rotate and flip buttons change
 * three fields, and applyTransforms rebuilds the shown image from originalBitmap, so transforms do
 * not compound. Undo and redo move views between two stacks in the editor's state, and each
 * refreshes the button states afterwards.
 */
package com.bramerel.hidden.gallery.activities

import B3.catch__2
import B3.class__2
import B3.throw_
import ads.InterstitialAds
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.content.Intent
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.ImageView
import androidx.core.view.WindowCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.scale
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.import__2
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityPhotoEditBinding
import com.bramerel.hidden.gallery.extensions.confirmAlertDialog
import com.bramerel.hidden.gallery.extensions.setWindowSoftInput
import com.bramerel.hidden.gallery.slideshow.ui.pick_media.MultiTargetHandler
import com.bramerel.hidden.gallery.views.GalleryLinearLayoutManager
import com.bramerel.hidden.gallery.views.photoedit.ColorPickerAdapter
import com.bramerel.hidden.gallery.views.photoedit.EditTextDialogFragment
import com.bramerel.hidden.gallery.views.photoedit.EmojiBSFragment
import com.bramerel.hidden.gallery.views.photoedit.FileSaveHelper
import com.bramerel.hidden.gallery.views.photoedit.FilterViewAdapter
import com.bramerel.hidden.gallery.views.photoedit.PropertiesBSFragment
import com.bramerel.hidden.gallery.views.photoedit.ShapeBSFragment
import com.bramerel.hidden.gallery.views.photoedit.StickerBSFragment
import app.coroutines.util_resource_loader
import app.dialog.DialogClickResult
import app.dialog2.VaultEditDialog
import app.shape.TintSpec
import app.shape.TintState
import ja.burhanrashid52.photoeditor.DrawingView
import ja.burhanrashid52.photoeditor.PhotoFilter
import ja.burhanrashid52.photoeditor.TextStyleBuilder
import ja.burhanrashid52.photoeditor.ViewType
import java.io.File
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.photo.edit.ColorSelectionListener
import app.photo.edit.EditActionListener
import app.photo.edit.EditOptionListener
import listeners.PhotoEditListener
import listeners.StickerListener
import tasks.IndexedRunnable
import utils.handleBackPress
import com.bramerel.hidden.gallery.extensions.hide
import utils.hideKeyboard
import com.bramerel.hidden.gallery.extensions.isVisible as isShowing
import com.bramerel.hidden.gallery.extensions.show

/**
 * Receives callbacks from the editor, the sticker, emoji, properties and shape sheets and the text
 * color picker; r and s refresh the undo and redo buttons, while u and v do nothing.
 */
class PhotoEditActivity : BaseActivity(), catch__2,
    EditOptionListener,
    EditActionListener, PhotoEditListener, StickerListener,
    ColorSelectionListener {
    override fun getRootLayout(): ConstraintLayout = binding.rootView
    /**
     * Stays null until onSelect stores a color; the text menu's check button restyles the selected
     * text only when this is set.
     */
    private var textColor: Int? = null

    /**
     * Built in onCreate, so every use goes through a safe call and does nothing while this is
     * null.
     */
    var photoEditor: throw_? = null
    /**
     * Changed only by animateEditMode; back press and toolbar navigation leave edit mode before
     * they offer the save dialog.
     */
    private var isEditMode = false


    /**
     * Flip flags toggled by their buttons and turned into a -1 scale factor inside
     * applyTransforms.
     */
    private var isFlippedHorizontal = false
    private var isFlippedVertical = false

    private val fileSaveHelper by lazy {
        FileSaveHelper(this)
    }

    private var colorPickerAdapter: ColorPickerAdapter? = null
    /**
     * Set from the text dialog's result; text restyling in onSelect and in the check button
     * targets this view and is skipped when it is null.
     */
    var selectedView: View? = null
    private val filterAdapter by lazy {
        FilterViewAdapter(this)
    }


    private var imagePath: String? = null
    /**
     * Kept at 0, 90, 180 or 270 by the modulo in the rotate listener.
     */
    private var rotationDegrees = 0


    private val propertiesFragment: PropertiesBSFragment by lazy {
        PropertiesBSFragment()
    }
    private val shapeFragment: ShapeBSFragment by lazy {
        ShapeBSFragment()
    }
    /**
     * A single TintSpec is reused: setShapeType changes its state and passes the same object to
     * the editor on every call.
     */
    val shapeBuilder: TintSpec by lazy {
        TintSpec()
    }
    private val emojiFragment: EmojiBSFragment by lazy {
        EmojiBSFragment()
    }
    private val stickerFragment: StickerBSFragment by lazy {
        StickerBSFragment()
    }


    /**
     * Lazy, so the first access inflates the layout; onCreate passes its root to setContentView
     * before any view is touched.
     */
    val binding by lazy {

        ActivityPhotoEditBinding.inflate(layoutInflater)
    }
    /**
     * Reused across calls; animateEditMode clones the current layout into it first, so constraints
     * left over from an earlier call are replaced.
     */
    private val constraintSet: ConstraintSet = ConstraintSet()


    companion object {
        private val reservedExtraKey = import__2.catch__3(byteArrayOf(), byteArrayOf())
        // Read in onCreate as a boolean extra that defaults to true and is passed to the editor
        // builder.
        val extraFlagKey = import__2.catch__3(byteArrayOf(), byteArrayOf())
        // Decodes in two passes: the first reads only the bounds, and the second decodes with a
        // sample size taken from the larger ratio of side to 2048. For 5000x3000 the height ratio
        // gives ceil(1.46) = 2 and the width ratio gives ceil(2.44) = 3, so 3 is requested.
        // BitmapFactory rounds a sample size down to a power of two, so the result can exceed 2048
        // on a side. Any exception yields null.
        private fun loadScaledBitmap( path: String): Bitmap? {
            return try {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(path, options)

                val maxPxSize = 2048
                var sampleSize = 1

                // Images with both sides at or under 2048 keep a sample size of 1 and decode at
                // full size.
                if (options.outWidth > maxPxSize || options.outHeight > maxPxSize) {
                    sampleSize = ceil(options.outHeight / maxPxSize.toDouble()).toInt()
                    val wSample =
                        ceil(options.outWidth / maxPxSize.toDouble()).toInt()
                    if (sampleSize < wSample) {
                        sampleSize = wSample
                    }
                }

                options.inJustDecodeBounds = false
                options.inSampleSize = sampleSize
                options.inPreferredConfig = Bitmap.Config.ARGB_8888
                BitmapFactory.decodeFile(path, options)
            } catch (e: Exception) {
                null
            }
        }

        // Scales both sides by the smaller of the two ratios, so the whole image fits within 2048
        // and keeps its aspect ratio. For 6000x3000 the scale is min(0.341, 0.683) = 0.341, which
        // gives 2048x1024. The input object is returned unchanged when it already fits or when
        // scaling throws, and callers compare identity to tell whether a new bitmap was made.
        private fun scaleBitmapDown(bitmap: Bitmap): Bitmap {
            val maxResolution = 2048f
            if (bitmap.width <= maxResolution && bitmap.height <= maxResolution) return bitmap

            return try {
                val scale = min(maxResolution / bitmap.width, maxResolution / bitmap.height)
                val newWidth = (scale * bitmap.width).toInt()
                val newHeight = (scale * bitmap.height).toInt()
                bitmap.scale(newWidth, newHeight)
            } catch (e: Exception) {
                bitmap
            }
        }
    }

    /**
     * A null bitmap is ignored. An image with a side over 4096 is first scaled down, then passed
     * through Bitmap.createBitmap with an identity matrix before it is shown fitted to the view.
     * If anything throws, the bitmap as given is shown instead.
     */
    private fun displayBitmap( bitmap: Bitmap?) {
        if (bitmap != null) {
            try {

                val safeBitmap = if (bitmap.width > 4096 || bitmap.height > 4096) {
                    scaleBitmapDown(bitmap)
                } else {
                    bitmap
                }
                val softwareBitmap = Bitmap.createBitmap(
                    safeBitmap,
                    0,
                    0,
                    safeBitmap.width,
                    safeBitmap.height,
                    Matrix(),
                    true
                )
                // Only the intermediate made by scaleBitmapDown is recycled; the bitmap passed in
                // is also stored as originalBitmap by loadBitmap and must stay usable.
                if (safeBitmap != bitmap) {

                    safeBitmap.recycle()
                }

                binding.photoEditorView.source.scaleType = ImageView.ScaleType.FIT_CENTER
                binding.photoEditorView.source.setImageBitmap(softwareBitmap)
                binding.photoEditorView.source.adjustViewBounds = true
            } catch (e: Exception) {
                binding.photoEditorView.source.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Builds a display name from the current time in milliseconds and submits an IndexedRunnable
     * to the helper's executor. The result listener is set before the task is submitted, so it is
     * in place when the task reports back. A null executor throws at the !!.
     */
    fun saveEditedImage( ) {
        val displayName = androidx.recyclerview.widget.for__2.class__3(
            byteArrayOf(),
            byteArrayOf(),
            StringBuilder().append(System.currentTimeMillis())
        )
        val helper = fileSaveHelper
        helper.resultListener = MultiTargetHandler(this, 24)
        helper.executor!!.submit(IndexedRunnable(20, helper, displayName))
    }

    /**
     * The untransformed source image. Every rotation and flip is computed from it, so changes
     * never stack on an already rotated copy.
     */
    private var originalBitmap: Bitmap? = null
    private var isDirty = false
    /**
     * Remembered so applyTransforms can apply the same filter again after it replaces the image.
     */
    var currentFilter: PhotoFilter = PhotoFilter.NONE
    var isFilterApplying = false

    /**
     * Does nothing until loadBitmap has stored a bitmap. It builds one matrix, rotating first and
     * then mirroring around the centre, and renders originalBitmap through it. Bitmap.createBitmap
     * sizes its output to the transformed bounds, so a 90° turn of a 1000x600 image gives
     * 600x1000.
     */
    private fun applyTransforms() {
        val original = originalBitmap ?: return
        try {

            val safeBitmap = if (original.width > 4096 || original.height > 4096) {
                scaleBitmapDown(original)
            } else {
                original
            }
            val matrix = Matrix().apply {
                postRotate(rotationDegrees.toFloat())
                val scaleX = if (isFlippedHorizontal) -1f else 1f
                val scaleY = if (isFlippedVertical) -1f else 1f
                // With no flip, only the rotation is applied.
                if (scaleX != 1f || scaleY != 1f) {
                    postScale(
                        scaleX,
                        scaleY,
                        safeBitmap.width / 2f,
                        safeBitmap.height / 2f
                    )
                }
            }
            val finalBitmap = Bitmap.createBitmap(
                safeBitmap,
                0,
                0,
                safeBitmap.width,
                safeBitmap.height,
                matrix,
                true
            )
            if (safeBitmap != original) {
                safeBitmap.recycle()
            }

            // The filter is set to NONE before the new bitmap goes in. It is restored in a post
            // callback, which runs on a later main-thread message, after setImageBitmap has
            // already run.
            val filterToReapply = currentFilter
            currentFilter = PhotoFilter.NONE
            photoEditor?.do__3?.setFilterEffect(currentFilter)

            binding.photoEditorView.source.scaleType = ImageView.ScaleType.FIT_CENTER
            binding.photoEditorView.source.setImageBitmap(finalBitmap)

            binding.photoEditorView.source.post {
                currentFilter = filterToReapply
                photoEditor?.do__3?.setFilterEffect(filterToReapply)
            }
        } catch (e: Exception) {
            // On failure the view falls back to a downscaled original. When that copy is new, it
            // also becomes originalBitmap, so later transforms start from the smaller image.
            // Errors in this fallback are ignored and the display stays as it was.
            try {
                val safeFallback = scaleBitmapDown(original)
                binding.photoEditorView.source.setImageBitmap(safeFallback)
                if (safeFallback != original) {

                    originalBitmap = safeFallback
                }
            } catch (ex: Exception) {
            }
        }
    }


    /**
     * Order matters here: the content view and listeners are set up before the editor is built
     * from the binding's views. The bitmap loads asynchronously, so rotate or flip taps before it
     * arrives do nothing. The shape sheet is added hidden up front, and showEditorPanel later only
     * has to show it.
     */
    override fun onCreate( savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        InterstitialAds.loadInterstitial(import__2.catch__3(byteArrayOf(), byteArrayOf()))

        // Lets the layout draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        imagePath = intent.getStringExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()))

        setContentView(binding.rootLayout)

        // Keeps the text input container above the soft keyboard
        setWindowSoftInput(binding.textInputContainer)

        setupClickListeners()
        setupFragmentCallbacks()
        // Defaults to true when the intent carries no such extra.
        val flag = intent.getBooleanExtra(extraFlagKey, true)
        val builder = class__2()
        builder.if__3 = this
        builder.for__3 = binding.photoEditorView
        builder.new__2 = binding.photoEditorView.source
        builder.try__3 = binding.photoEditorView.drawingView
        builder.do__3 = flag
        // The activity is registered in three places on the editor. undo and redo call the
        // listener stored at this__3.for__3, so their s and r calls come back here and refresh the
        // buttons.
        photoEditor = throw_(builder).apply {
            this.else__3 = this@PhotoEditActivity
            this.this__3.for__3 = this@PhotoEditActivity
            this.try__3.class__3 = this@PhotoEditActivity
        }

        // A missing path becomes an empty File. Decoding it gives null, which displayBitmap
        // ignores, and originalBitmap stays null.
        val path = imagePath ?: ""
        val file = File(path)

        binding.photoEditorView.source.scaleType = ImageView.ScaleType.FIT_CENTER

        loadBitmap(file)

        binding.rvFilterView.layoutManager = GalleryLinearLayoutManager(this, RecyclerView.HORIZONTAL)
        binding.rvFilterView.adapter = filterAdapter

        // Starts with both undo and redo dimmed, because the editor's stacks are still empty.
        updateUndoRedoState()

        supportFragmentManager.commit {
            add(R.id.shape_container, shapeFragment)
            hide(shapeFragment)
        }
        // Back press closes the open shape panel first, then leaves edit mode, and only after that
        // offers the save dialog, the same order as the toolbar's navigation button.
        handleBackPress {
            if (binding.shapeContainer.isShowing()) {
                hideShapePanel()
            } else if (isEditMode) {
                animateEditMode(false)
            } else {
                showSaveDialog()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter's listener so it no longer points at the destroyed activity.
        colorPickerAdapter?.listener = null
    }

    private fun loadBitmap( file: File) {
        val path = file.path ?: return
        // Decoding runs on the IO dispatcher inside lifecycleScope, so it is cancelled with the
        // activity. The field and view updates switch back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val scaledBitmap = loadScaledBitmap(path)
            val safeBitmap = scaledBitmap?.let {
                // Scales down a decoded image that still has a side over 4096.
                if (it.width > 4096 || it.height > 4096) scaleBitmapDown(it) else it
            }

            withContext(Dispatchers.Main) {
                originalBitmap = safeBitmap
                displayBitmap(safeBitmap)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupClickListeners() {

        // The top pair and the brush-panel pair of undo and redo buttons call the same methods.
        binding.imgUndo.setOnClickListener { undo() }
        binding.imgRedo.setOnClickListener { redo() }
        binding.brushImgUndo.setOnClickListener { undo() }
        binding.brushImgRedo.setOnClickListener { redo() }

        binding.editPhotoToolbar.setNavigationOnClickListener {
            if (binding.shapeContainer.isShowing()) {
                hideShapePanel()
            } else if (isEditMode) {
                animateEditMode(false)
            } else {
                showSaveDialog()
            }
        }
        binding.imgSave.setOnClickListener { saveEditedImage() }
        binding.buttonBrush.setOnClickListener { showEditorPanel() }
        binding.buttonText.setOnClickListener { showTextEditor() }
        binding.buttonEmoji.setOnClickListener { showEmojiBottomSheet() }
        binding.buttonCropRotate.setOnClickListener { showRotationMenu() }
        binding.checkRotationMenu.setOnClickListener { showEditorPanel() }
        binding.closeRotationMenu.setOnClickListener { binding.bottomMenu.hide() }
        binding.buttonFilter.setOnClickListener {
            showFilterMenu()
            // Rebinds every filter item each time the filter menu opens.
            filterAdapter.notifyDataSetChanged()
        }
        binding.editRotate.setOnClickListener {
            // Advances by a quarter turn and wraps at 360, so 270 + 90 gives 0.
            rotationDegrees = (rotationDegrees + 90) % 360
            applyTransforms()
        }
        binding.editFlipH.setOnClickListener {
            isFlippedHorizontal = !isFlippedHorizontal
            applyTransforms()
        }
        binding.editFlipV.setOnClickListener {
            isFlippedVertical = !isFlippedVertical
            applyTransforms()
        }
        binding.closeFilterMenu.setOnClickListener {
            binding.bottomMenuFilter.hide()
            binding.buttonFilter.show()
        }
        binding.checkFilterMenu.setOnClickListener { showEditorPanel() }
        binding.checkTextMenu.setOnClickListener {
            // Closes the keyboard before applying the text. Without a picked color nothing is
            // restyled, but the sheet still closes.
            binding.editTextMenu.hideKeyboard()

            textColor?.let {
                val builder = TextStyleBuilder()
                builder.values.put(TextStyleBuilder.TextStyle.COLOR, it)
                val text = binding.editTextMenu.text.toString()
                selectedView?.let { v ->
                    photoEditor?.if__3(v, text, builder)
                }
            }

            binding.bottomTextColor.hide()
        }
        binding.closeTextMenu.setOnClickListener { binding.bottomTextColor.hide() }
    }

    /**
     * Reads the sizes of the editor's two stacks, counting 0 while the editor is null. Each button
     * is enabled only when its stack is non-empty and is drawn at half opacity otherwise, for
     * example 1.0 when one view can be undone.
     */
    private fun updateUndoRedoState() {
        val undoCount = photoEditor?.if__3?.catch__3?.size ?: 0
        val redoCount = photoEditor?.if__3?.class__3?.size ?: 0

        binding.imgUndo.isEnabled = undoCount > 0
        binding.imgRedo.isEnabled = redoCount > 0
        binding.brushImgUndo.isEnabled = undoCount > 0
        binding.brushImgRedo.isEnabled = redoCount > 0

        binding.imgUndo.alpha = if (undoCount > 0) 1.0f else 0.5f
        binding.imgRedo.alpha = if (redoCount > 0) 1.0f else 0.5f
        binding.brushImgUndo.alpha = if (undoCount > 0) 1.0f else 0.5f
        binding.brushImgRedo.alpha = if (redoCount > 0) 1.0f else 0.5f
    }

    /**
     * Works on the last entry of the added list. For a DrawingView, one stroke moves from break__2
     * to the view's catch__3 stack, and the DrawingView itself stays in the list. The drawing's
     * change listener is cast to v2.do__2, and its own last view moves to its redo stack, removed
     * from its container unless that view is a DrawingView. Any other view is taken out of its
     * parent and pushed onto the removed stack, and the listener is told its ViewType tag.
     */
    private fun undo() {
        photoEditor?.let { editor ->
            val manager = editor.this__3
            val viewState = manager.if__3
            val addedViews = viewState.catch__3
            val removedViews = viewState.class__3

            if (addedViews.isNotEmpty()) {
                val viewToReverse = addedViews[addedViews.size - 1]

                if (viewToReverse is DrawingView) {
                    val drawView = viewToReverse

                    val drawStack = drawView.break__2

                    if (!drawStack.isEmpty()) {
                        val pathToUndo = drawStack.pop()
                        drawView.catch__3.push(pathToUndo)
                        drawView.invalidate()
                    }

                    val changeListener = drawView.final__3
                    if (changeListener != null) {
                        val stateListener = changeListener as v2.do__2
                        val listenerState = stateListener.catch__3
                        val listenerViews = listenerState.catch__3
                        if (listenerViews.size > 0) {
                            val lastView = listenerViews.removeAt(listenerViews.size - 1)
                            if (lastView !is DrawingView) {
                                stateListener.break__2.removeView(lastView)
                            }
                            listenerState.class__3.push(lastView)
                        }
                        stateListener.class__3?.let { listener ->
                            listenerState.else__3()
                            listener.s(ViewType.BRUSH_DRAWING)
                        }
                    }
                    drawStack.empty()

                } else {
                    addedViews.removeAt(addedViews.size - 1)
                    manager.do__3.removeView(viewToReverse)
                    removedViews.push(viewToReverse)

                    val tag = viewToReverse.tag
                    // Only views tagged with a ViewType trigger the callback, which reaches this
                    // activity's s.
                    if (tag is ViewType) {
                        manager.for__3?.let { listener ->
                            viewState.else__3()
                            listener.s(tag)
                        }
                    }

                    viewState.else__3()
                }
            } else {
                viewState.else__3()
            }
        }
        updateUndoRedoState()
    }

    /**
     * Mirrors undo on the removed stack. For a DrawingView, one stroke moves back from catch__3 to
     * break__2 and the drawing's listener gets this__3, while the DrawingView stays on the stack.
     * Any other view is popped, added back to the parent and recorded as added, and r is called
     * with its tag.
     */
    private fun redo() {
        photoEditor?.let { editor ->
            val manager = editor.this__3
            val viewState = manager.if__3
            val addedViews = viewState.catch__3
            val removedViews = viewState.class__3

            if (removedViews.isNotEmpty()) {
                val viewToRestore = removedViews[removedViews.size - 1]

                if (viewToRestore is DrawingView) {
                    val drawView = viewToRestore


                    val redoStack = drawView.catch__3

                    if (!redoStack.isEmpty()) {
                        val pathToRedo = redoStack.pop()
                        drawView.break__2.push(pathToRedo)
                        drawView.invalidate()
                    }

                    drawView.final__3?.this__3(drawView)
                    redoStack.empty()

                } else {
                    removedViews.pop()
                    manager.do__3.addView(viewToRestore)
                    addedViews.add(viewToRestore)

                    val tag = viewToRestore.tag
                    if (tag is ViewType) {
                        manager.for__3?.let { listener ->
                            viewState.else__3()
                            listener.r(tag)
                        }
                    }

                    removedViews.size
                }
            } else {
                removedViews.size
            }
        }
        updateUndoRedoState()
    }

    /**
     * The dialog uses the save string both as its title and as its OK label, and discard as its
     * cancel label. The click result goes to util_resource_loader in a coroutine tied to this
     * activity's lifecycle.
     */
    private fun showSaveDialog() {
        val saveString = R.string.save

        VaultEditDialog(
            this,
            saveString,
            R.string.msg_save_image,
            okRes = saveString,
            cancelRes = R.string.discard,
            callback = { result: DialogClickResult ->
                lifecycleScope.launch { util_resource_loader(result, this@PhotoEditActivity) }
            }
        ).show()
    }

    /**
     * Runs in onCreate, so every sheet already reports to this activity when it is first shown.
     */
    private fun setupFragmentCallbacks() {
        stickerFragment.stickerListener = this
        emojiFragment.emojiListener = this
        propertiesFragment.listener = this
        shapeFragment.editActionListener = this
    }

    /**
     * Reached from the brush button and from the check buttons of the rotation and filter menus.
     * It closes those menus and edit mode, and swaps the top undo and redo for the brush pair. The
     * fragment is added if it is missing, or shown if it is hidden.
     */
    private fun showEditorPanel() {

        binding.rotationMenu.hide()
        if (isEditMode) {
            animateEditMode(false)
        }
        binding.bottomMenu.hide()
        binding.imgRedo.hide()
        binding.imgUndo.hide()
        binding.undoRedoContainer.show()
        updateUndoRedoState()
        // Sets const__2 on and throw__2 off; hideShapePanel reverses both values.
        photoEditor?.new__2?.apply {
            const__2 = true
            throw__2 = false
        }


        if (!shapeFragment.isAdded) {
            supportFragmentManager.commit {
                add(R.id.shape_container, shapeFragment)
            }
        } else if (shapeFragment.isHidden) {
            supportFragmentManager.commit {
                show(shapeFragment)
            }
        }

        binding.shapeContainer.show()
    }

    /**
     * Undoes showEditorPanel: it hides the fragment if it is showing, brings back the bottom menu
     * and the top undo and redo buttons, hides the brush pair and resets the two flags.
     */
    fun hideShapePanel() {
        if (shapeFragment.isAdded && !shapeFragment.isHidden) {
            supportFragmentManager.commit {
                hide(shapeFragment)
            }
        }
        binding.shapeContainer.hide()
        binding.bottomMenu.show()
        binding.imgUndo.show()
        binding.imgRedo.show()
        binding.undoRedoContainer.hide()
        updateUndoRedoState()

        photoEditor?.new__2?.apply {
            const__2 = false
            throw__2 = true
        }
    }

    private fun showFilterMenu() {
        binding.bottomMenuFilter.show()

        // Hides the filter button while its menu is open; closeFilterMenu shows it again.
        binding.buttonFilter.hide()
        binding.imgUndo.hide()
    }

    private fun showEmojiBottomSheet() {
        emojiFragment.show(supportFragmentManager, "EmojiFragment")
    }

    /**
     * Opens the dialog with no initial text or color. Its result records the created view and puts
     * its text into the bottom field, where onSelect or the check button restyle it.
     */
    private fun showTextEditor() {
        var editTextDialogFragment: EditTextDialogFragment? = null
        val textToEdit = null
        val colorToEdit = null
        editTextDialogFragment = EditTextDialogFragment().textColor(textToEdit, colorToEdit) { result ->
            selectedView = result.view
            binding.bottomTextColor.show()
            binding.editTextMenu.setText(result.text)
        }
        editTextDialogFragment.show(supportFragmentManager, EditTextDialogFragment.TAG)
    }

    /**
     * Shows the bottom menu with only the brush-panel undo visible, and refreshes its enabled
     * state.
     */
    private fun showRotationMenu() {
        binding.bottomMenu.show()

        binding.undoRedoContainer.show()
        binding.brushImgUndo.show()
        binding.imgRedo.hide()
        binding.imgUndo.hide()
        updateUndoRedoState()
    }

    override fun r(type: ViewType) {
        updateUndoRedoState()
    }

    override fun s(type: ViewType) {
        updateUndoRedoState()
    }

    override fun u(viewType: ViewType) {
    }

    override fun v(viewType: ViewType) {
    }

    /**
     * ShapeBSFragment Callbacks
     */
    fun setShapeType(shapeType: TintState) {
        // Mutates the shared shapeBuilder rather than creating a new one, then submits it to the
        // editor.
        photoEditor?.submit(shapeBuilder.apply { state = shapeType })
    }

    /**
     * Enables or disables the rotation menu controls.
     */
    private fun setToolbarEnabled(enabled: Boolean) {
        binding.editRotate.isEnabled = enabled
        binding.editFlipH.isEnabled = enabled
        binding.editFlipV.isEnabled = enabled
        binding.buttonCropRotate.isEnabled = enabled
        binding.checkRotationMenu.isEnabled = enabled

        // The crop-rotate and check buttons change their enabled state but keep full opacity.
        val alphaValue = if (enabled) 1.0f else 0.5f
        binding.editRotate.alpha = alphaValue
        binding.editFlipH.alpha = alphaValue
        binding.editFlipV.alpha = alphaValue
    }

    /**
     * Toggles edit mode and animates the filter container's constraints.
     */
    private fun animateEditMode(edit: Boolean) {
        // Close the shape panel first if it is visible
        if (binding.shapeContainer.isShowing()) {
            hideShapePanel()
        }

        // Set before the layout changes, so the back handlers see the new mode at once.
        isEditMode = edit
        val constraintSet = constraintSet
        // Copies the current constraints, so only the filter container's start and end constraints
        // change.
        constraintSet.clone(binding.rootLayout)

        val containerId = binding.filterContainer.id

        if (edit) {
            binding.editPhotoToolbar.navigationIcon = null
        } else {
            binding.editPhotoToolbar.setNavigationIcon(R.drawable.ic_go_back)
        }

        if (edit) {
            // In edit mode the container spans the parent from start to end. On exit the adapter
            // is detached and the container's start is pinned to the parent's end with no end
            // constraint, which places it past the right edge.
            binding.rvFilterView.adapter = filterAdapter
            constraintSet.clear(containerId, ConstraintSet.START)
            constraintSet.connect(containerId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(containerId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

        } else {
            binding.rvFilterView.adapter = null
            binding.rvFilterView.removeAllViews()
            constraintSet.connect(containerId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraintSet.clear(containerId, ConstraintSet.END)
        }

        // A 350 ms bounds change with an overshoot, so the container slides a little past its
        // target and then settles.
        val transition = ChangeBounds().apply {
            duration = 350
            interpolator = AnticipateOvershootInterpolator(1.0f)
        }

        // The transition must start before the constraints are applied, or the change would snap
        // without animating.
        TransitionManager.beginDelayedTransition(binding.rootLayout, transition)
        constraintSet.applyTo(binding.rootLayout)
    }

    /**
     * Stores the color, tints the text field and its hint, applies the color to the selected view
     * if there is one, then closes the keyboard and the sheet.
     */
    override fun onSelect(colorResId: Int) {
        textColor = colorResId
        val text = binding.editTextMenu.text.toString()
        binding.editTextMenu.setTextColor(colorResId)
        binding.editTextMenu.setHintTextColor(colorResId)

        val builder = TextStyleBuilder()
        // textColor was assigned two statements earlier, so the !! cannot throw here.
        builder.values[TextStyleBuilder.TextStyle.COLOR] = textColor!!
        selectedView?.let { v ->
            photoEditor?.if__3(v, text, builder)
        }
        binding.editTextMenu.hideKeyboard()
        binding.bottomTextColor.hide()
    }

    /** The edit is saved at [path]: it joins the media library and the finish screen shows it. */
    fun onSaveSucceeded(path: String) {
        MediaScannerConnection.scanFile(this, arrayOf(path), null, null)
        // Passes the saved path on to the finish screen and closes the editor, so back does not
        // return to it.
        startActivity(Intent(this, EditPhotoFinishActivity::class.java).putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), path))
        finish()
    }

    /**
     * Passes a callback to InterstitialAds.showInterstitial; that callback opens a confirmation
     * dialog whose confirm action saves the image.
     */
    fun showConfirmDialog(message: String?) {
        InterstitialAds.showInterstitial(this, import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            confirmAlertDialog(this, message = message) {
                saveEditedImage()
            }
        }
    }

}
