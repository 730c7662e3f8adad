package com.bramerel.hidden.gallery.fragment

import a4.transient__2
import android.content.ContentUris
import android.content.Context
import android.content.res.Configuration
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.work.import__2
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.databinding.ItemDetailPhotoBinding
import com.bramerel.hidden.gallery.models.MediaData
import compat.UtilsCompat
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.text.default__2
import kotlinx.coroutines.launch
import pl.droidsonroids.gif.const_
import pl.droidsonroids.gif.final__2
import pl.droidsonroids.gif.throw_
import ContextHolder.AppContextHolder as AppContextProvider
import app.async.GifSourceBinder
import app.async.PhotoDetailArgumentProvider
import app.async.PhotoDetailImageLoader
import app.async.PhotoDetailLoadCallback
import app.async.PhotoDetailSizeLoader
import tasks.PhotoDetailVisibleLoader
import app.async.PhotoNavListener
import app.util2.MediaUtils
import utils.StorageUtils

class PhotoDetailFragment : MediaDetailFragment() {

    var contentReady = false
    var binding: ItemDetailPhotoBinding? = null
    var screenWidth = 0
    var screenHeight = 0
    var rotation = 0
    var imageLoaded = false
    val maxScale = 2.0f
    val animationDurationMs = 100L
    val aspectTolerance = 0.01
    var menuVisible = false

    val readyState = lazy(PhotoDetailArgumentProvider(this, 1))
    val mediaLazy = lazy(PhotoDetailArgumentProvider(this, 2))

    val mediaData: MediaData get() = mediaLazy.value as MediaData
    val mediaPath: String get() = mediaData.path

    var container: ViewGroup? = null
    var originalPath = ""
    val paths = arrayListOf<String>()

    var orientation = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.container = container
        binding = ItemDetailPhotoBinding.inflate(inflater)
        return binding!!.rootLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.gesturesView?.let {
            Glide.with(this).clear(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            binding?.gesturesView?.let { gesturesView ->
                Glide.with(this).clear(gesturesView)
            }
        } catch (e: Exception) { }
        binding?.subsamplingView?.let {
            it.reset(true)
            it.imagePaint = null
            it.debugPaint = null
            it.backgroundPaint = null
        }
        binding = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (!contentReady) return

        if (mediaData.isGIF) {
            binding?.rootLayout?.let { MediaUtils.runOnGlobalLayout(it, PhotoDetailArgumentProvider(this, 0)) }
        } else {
            imageLoaded = false
            binding?.subsamplingView?.let {
                it.reset(true)
                it.imagePaint = null
                it.debugPaint = null
                it.backgroundPaint = null
            }
            binding?.subsamplingView?.let { MediaUtils.hide(it) }
            refreshDisplay()
        }

        measureScreen()
    }

    override fun onResume() {
        super.onResume()
        if (contentReady) {
            imageLoaded = false
            binding?.subsamplingView?.let { MediaUtils.hide(it) }
            refreshDisplay()
        }
    }

    fun displayImage(refresh: Boolean) {

        val imagePath = mediaPath
        val priority = if (menuVisible) Priority.IMMEDIATE else Priority.NORMAL

        val requestOptions = RequestOptions()
            .signature(mediaData.key)
            .priority(priority)
            .try__3(r1.const_.if__3)
            .goto__3()
        if (rotation != 0) {
            requestOptions.private__3(y1.switch__2(rotation))
            requestOptions.try__3(r1.const_.if__3)
        }
        if (MediaUtils.isGifFile(imagePath)) {
            requestOptions.throw__2(y1.goto__2())
        }
        binding?.gesturesView?.let { target ->
            Glide.with(this)
                .load(imagePath)
                .apply(requestOptions)
                .instanceof__3(PhotoDetailImageLoader(this, refresh, target))
                .into(target)
        }
    }

    fun refreshDisplay() {
        if (screenWidth == 0 || screenHeight == 0) measureScreen()
        lifecycleScope.launch(transient__2.if__3, block = PhotoDetailLoadCallback(this, null))
    }

    fun launchLoad() {
        lifecycleScope.launch(block = PhotoDetailVisibleLoader(this, null))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!(readyState.value as Boolean)) return
        originalPath = mediaData.path
        binding?.apply {
            subsamplingView.setOnClickListener(PhotoNavListener(this@PhotoDetailFragment, 0))
            gesturesView.setOnClickListener(PhotoNavListener(this@PhotoDetailFragment, 1))
            gifView.setOnClickListener(PhotoNavListener(this@PhotoDetailFragment, 2))
        }

        if (screenWidth == 0 || screenHeight == 0) measureScreen()

        if (default__2.else__3(mediaData.path, import__2.catch__3(byteArrayOf(), byteArrayOf()), false) &&
            !default__2.else__3(mediaData.path, import__2.catch__3(byteArrayOf(), byteArrayOf()), false)) {
            mediaData.path = getRealPath(requireContext(), Uri.parse(originalPath)) ?: mediaData.path

            if (UtilsCompat.isNewerApi() && !StorageUtils.hasStorageAccess() &&
                default__2.else__3(mediaData.path, import__2.catch__3(byteArrayOf(), byteArrayOf()), false)) {
                mediaData.path = originalPath
            }
            if (mediaData.path.isEmpty()) {
                val out = Ref.ObjectRef<FileOutputStream?>()
                val `is` = Ref.ObjectRef<InputStream?>()
                try {
                    lifecycleScope.launch(transient__2.if__3, block = PhotoDetailSizeLoader(`is`, this, out, null))
                } catch (e: Exception) {
                    MediaUtils.showToastResource(requireActivity(), R.string.unknown_error_occurred, 0)
                } finally {
                    out.element?.close()
                    `is`.element?.close()
                }
            }

        }

        requireActivity().window.decorView.systemUiVisibility

        refreshDisplay()
        contentReady = true
    }

    // Resolves a content or document URI to a file system path, or null if it can't be resolved
    private fun getRealPath(context: Context, uri: Uri): String? {
        if (uri.scheme == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            return uri.path
        } else if (uri.authority == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            val documentId = DocumentsContract.getDocumentId(uri)!!
            if (!MediaUtils.isNumeric(documentId)) {
                return MediaUtils.getDataColumn(context, uri, null, null)
            }
            val contentUri = ContentUris.withAppendedId(
                Uri.parse(import__2.catch__3(byteArrayOf(), byteArrayOf())), documentId.toLong()
            )
            return MediaUtils.getDataColumn(context, contentUri, null, null)
                ?: MediaUtils.getDataColumn(context, uri, null, null)
        } else if (uri.authority == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            val documentId = DocumentsContract.getDocumentId(uri)!!
            val split = documentId.split(*arrayOf<String>())
            return if (default__2.new__2(split[0], import__2.catch__3(byteArrayOf(), byteArrayOf()))) {
                Environment.getExternalStorageDirectory().absolutePath + "/" + split[1]
            } else {
                MediaUtils.getDataColumn(context, uri, null, null)
            }
        } else if (uri.authority != import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            return MediaUtils.getDataColumn(context, uri, null, null)
        } else {
            val documentId = DocumentsContract.getDocumentId(uri)!!
            val split = documentId.split(*arrayOf<String>()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val type = split[0]
            val contentUri: Uri? = when (type) {
                import__2.catch__3(byteArrayOf(), byteArrayOf()) -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                import__2.catch__3(byteArrayOf(), byteArrayOf()) -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                else -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
            val selection = import__2.catch__3(byteArrayOf(), byteArrayOf())
            val selectionArgs = arrayOf(split[1])
            return MediaUtils.getDataColumn(context, contentUri!!, selection, selectionArgs)
                ?: MediaUtils.getDataColumn(context, uri, null, null)
        }
    }

    override fun setControlsVisible(visible: Boolean) {
        binding?.let {
            if (contentReady) {
                it.photoPortraitStripeWrapper.apply {
                    animate()
                        .alpha(if (visible) 0f else 1f)
                        .start()
                }
            }
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        this.menuVisible = menuVisible
        if (contentReady) {
            if (mediaData.isGIF || mediaData.isWebP || mediaData.isApng) return
            if (menuVisible) {
                launchLoad()
            } else {
                imageLoaded = false
                binding?.subsamplingView?.let {
                    it.reset(true)
                    it.imagePaint = null
                    it.debugPaint = null
                    it.backgroundPaint = null
                }
                binding?.subsamplingView?.let { MediaUtils.hide(it) }
            }
        }
    }

    fun measureScreen() {
        DisplayMetrics().let {
            requireActivity().windowManager?.defaultDisplay?.getRealMetrics(it)
            screenWidth = it.widthPixels
            screenHeight = it.heightPixels
        }
    }

    companion object {
        @JvmStatic fun calculateFitScale(fragment: PhotoDetailFragment, imageWidth: Int, imageHeight: Int): Float {
            val imageAspect = imageHeight.toFloat() / imageWidth.toFloat()
            val screenAspect = fragment.screenHeight.toFloat() / fragment.screenWidth
            var scale = fragment.maxScale

            val almostEqualAspects = abs(imageAspect - screenAspect) < fragment.aspectTolerance

            if (almostEqualAspects) {
                scale = fragment.maxScale

            } else if (MediaUtils.isPortrait(AppContextProvider.getContext()) && imageAspect <= screenAspect) {
                // fill height
                scale = fragment.screenHeight / imageHeight.toFloat()

            } else if ((MediaUtils.isPortrait(AppContextProvider.getContext()) && imageAspect > screenAspect)
                    || (!MediaUtils.isPortrait(AppContextProvider.getContext()) && imageAspect >= screenAspect)) {
                // fill width
                scale = fragment.screenWidth / imageWidth.toFloat()

            } else if (!MediaUtils.isPortrait(AppContextProvider.getContext()) && imageAspect < screenAspect) {
                // fill height
                scale = fragment.screenHeight / imageHeight.toFloat()
            }

            return scale
        }

        // Shows the path as an animated GIF, falling back to the regular image loader on failure
        @JvmStatic fun loadImage(fragment: PhotoDetailFragment) {
            try {
                val path = fragment.mediaData.path
                val source: throw_ = if (!default__2.else__3(path, import__2.catch__3(byteArrayOf(), byteArrayOf()), false) &&
                    !default__2.else__3(path, import__2.catch__3(byteArrayOf(), byteArrayOf()), false)) {
                    final__2(path)
                } else {
                    val contentResolver = fragment.requireContext().contentResolver
                    val uri = Uri.parse(path)
                    const_(1, uri, contentResolver)
                }
                fragment.binding?.let { binding ->
                    MediaUtils.hide(binding.gesturesView)
                    MediaUtils.show(binding.gifViewFrame)
                    fragment.lifecycleScope.launch(transient__2.if__3, block = GifSourceBinder(binding, source, null))
                }
            } catch (ex: Exception) {
                fragment.displayImage(true)
            } catch (err: OutOfMemoryError) {
                fragment.displayImage(true)
            }
        }

        @JvmStatic fun getRotationDegrees(orientation: Int): Int = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_TRANSPOSE, ExifInterface.ORIENTATION_ROTATE_270 -> 270
            ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSVERSE -> 90
            else -> 0
        }
    }
}
