/*
 * Shows one photo from a gallery pager. It reads its MediaData and a ready flag from lazy
 * providers, and may rewrite the media path to a file path in onViewCreated. It loads the image
 * with Glide into gesturesView, or as a GIF into gifView, alongside a subsampling view that is
 * reset and hidden whenever the display must be rebuilt. contentReady is set at the end of
 * onViewCreated, and later callbacks check it before doing any work. Screen size is measured only
 * when needed and feeds calculateFitScale.
 */
package com.bramerel.hidden.gallery.fragment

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
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.Rotate
import com.bumptech.glide.request.RequestOptions
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.databinding.ItemDetailPhotoBinding
import com.bramerel.hidden.gallery.models.MediaData
import app.analytics.CompatUtils
import app.util2.ActivityUtils
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pl.droidsonroids.gif.InputSource
import ContextHolder.AppContextHolder as AppContextProvider
import app.async.bindGifSource
import app.async.cachePhotoRotation
import app.async.PhotoDetailArgumentProvider
import app.async.PhotoDetailImageLoader
import app.async.PhotoDetailLoadCallback
import app.async.PhotoDetailSizeLoader
import app.async.PhotoNavListener
import app.util2.MediaUtils

class PhotoDetailFragment : MediaDetailFragment() {

    /**
     * Becomes true only after onViewCreated passes the readyState check. Until then
     * onConfigurationChanged, onResume, setControlsVisible and setMenuVisibility do nothing.
     */
    var contentReady = false
    /**
     * Non-null from onCreateView until onDestroyView. Every use goes through ?. so that callbacks
     * arriving after the view is gone skip their work.
     */
    @JvmField
    var binding: ItemDetailPhotoBinding? = null
    /**
     * Real display size in pixels, set by measureScreen. Both stay 0 until measured, and callers
     * measure whenever either one is 0.
     */
    @JvmField
    var screenWidth = 0
    @JvmField
    var screenHeight = 0
    /**
     * Degrees to turn the image; any non-zero value makes displayImage add a Rotate transform.
     * getRotationDegrees converts EXIF orientations into these values.
     */
    @JvmField
    var rotation = 0
    /**
     * Cleared each time the subsampling view is reset, so a later load starts from an empty state.
     */
    var imageLoaded = false
    /**
     * Default scale in calculateFitScale, also returned when image and screen aspects match.
     */
    val maxScale = 2.0f
    val animationDurationMs = 100L
    /**
     * Aspects count as equal when they differ by less than this, for example 2.000 against 2.005.
     */
    val aspectTolerance = 0.01
    /**
     * Mirrors the last setMenuVisibility call and chooses the Glide priority in displayImage.
     */
    @JvmField
    var menuVisible = false

    /**
     * Both values are computed on first access from providers with indexes 1 and 2. readyState is
     * read as a Boolean and mediaLazy as MediaData, and the cast is repeated on every mediaData
     * access.
     */
    val readyState = lazy(PhotoDetailArgumentProvider(this, 1))
    val mediaLazy = lazy(PhotoDetailArgumentProvider(this, 2))

    val mediaData: MediaData get() = mediaLazy.value as MediaData
    /**
     * Reads the current mediaData.path, which onViewCreated may already have replaced.
     */
    val mediaPath: String get() = mediaData.path

    var container: ViewGroup? = null
    /**
     * Path as it was before onViewCreated rewrote it. It is used to build the URI to resolve and
     * to restore the path.
     */
    var originalPath = ""
    val paths = arrayListOf<String>()

    var orientation = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.container = container
        binding = ItemDetailPhotoBinding.inflate(inflater)
        // The binding must have been set on the line above, so the !! cannot fail here.
        return binding!!.rootView
    }

    /**
     * Cancels any Glide load still bound to gesturesView, but only if the binding has not been
     * released yet.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.gesturesView?.let {
            Glide.with(this).clear(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Errors from Glide are swallowed so that the subsampling cleanup and the binding release
        // below always run.
        try {
            binding?.gesturesView?.let { gesturesView ->
                Glide.with(this).clear(gesturesView)
            }
        } catch (e: Exception) { }
        // reset(true) drops the decoded image and the paints are cleared. setMenuVisibility and
        // onConfigurationChanged repeat this same sequence.
        binding?.subsamplingView?.let {
            it.reset(true)
            it.imagePaint = null
            it.debugPaint = null
            it.backgroundPaint = null
        }
        // Releases the views so the fragment holds none of them while its view is destroyed.
        binding = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (!contentReady) return

        // A GIF gets provider action 0 after the next global layout, so the action sees the new
        // size.
        if (mediaData.isGIF) {
            binding?.rootView?.let { MediaUtils.runOnGlobalLayout(it) { PhotoDetailArgumentProvider(this, 0)() } }
        } else {
            // Other images drop their tiles, hide the subsampling view and reload through
            // refreshDisplay.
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

        // refreshDisplay measures only when a dimension is 0, so without this call the previous
        // orientation's size would remain.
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
        // The page whose menu is visible, usually the one on screen, loads ahead of its
        // neighbours.
        val priority = if (menuVisible) Priority.IMMEDIATE else Priority.NORMAL

        // The media key is the cache signature, so each item has its own cache entry; RESOURCE
        // caches the transformed result.
        val requestOptions = RequestOptions()
            .signature(mediaData.key)
            .priority(priority)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .fitCenter()
        if (rotation != 0) {
            requestOptions.transform(Rotate(rotation))
            requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        }
        // GIF paths get an additional FitCenter transform.
        if (MediaUtils.isGifFile(imagePath)) {
            requestOptions.transform(FitCenter())
        }
        // The refresh flag and target go to PhotoDetailLoadCallback, which handles the load
        // result.
        binding?.gesturesView?.let { target ->
            Glide.with(this)
                .load(imagePath)
                .apply(requestOptions)
                .listener(PhotoDetailLoadCallback(this, refresh, target))
                .into(target)
        }
    }

    fun refreshDisplay() {
        // The size loader below depends on screenWidth and screenHeight, so they are measured
        // first if still 0.
        if (screenWidth == 0 || screenHeight == 0) measureScreen()
        lifecycleScope.launch(Dispatchers.IO) { PhotoDetailSizeLoader(this@PhotoDetailFragment).run() }
    }

    fun launchLoad() {
        // Builds PhotoDetailImageLoader inside a lifecycle-bound coroutine on the main dispatcher.
        lifecycleScope.launch { PhotoDetailImageLoader(this@PhotoDetailFragment) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the ready flag is false, setup stops here and contentReady stays false, so later
        // callbacks do nothing.
        if (!(readyState.value as Boolean)) return
        originalPath = mediaData.path
        binding?.apply {
            // Each view gets its own PhotoNavListener index: 0, 1 or 2.
            subsamplingView.setOnClickListener(PhotoNavListener(this@PhotoDetailFragment, 0))
            gesturesView.setOnClickListener(PhotoNavListener(this@PhotoDetailFragment, 1))
            gifView.setOnClickListener(PhotoNavListener(this@PhotoDetailFragment, 2))
        }

        if (screenWidth == 0 || screenHeight == 0) measureScreen()

        // A path that matches the first prefix but not the second is resolved to a file path. A
        // null result keeps the current path.
        if (mediaData.path.startsWith(import__2.catch__3(byteArrayOf(), byteArrayOf())) &&
            !mediaData.path.startsWith(import__2.catch__3(byteArrayOf(), byteArrayOf()))) {
            mediaData.path = getRealPath(requireContext(), Uri.parse(originalPath)) ?: mediaData.path

            // On Android 11 and later without full storage access, a resolved path with this
            // prefix is reverted to originalPath.
            if (CompatUtils.isRPlus() && !ActivityUtils.hasFullStorageAccess() &&
                mediaData.path.startsWith(import__2.catch__3(byteArrayOf(), byteArrayOf()))) {
                mediaData.path = originalPath
            }
            // An empty result after resolving is handed to cachePhotoRotation on the IO
            // dispatcher. The Ref holders carry any streams it opens back to this method. If
            // launching fails, an error toast is shown.
            if (mediaData.path.isEmpty()) {
                val out = Ref.ObjectRef<FileOutputStream?>()
                val `is` = Ref.ObjectRef<InputStream?>()
                try {
                    lifecycleScope.launch(Dispatchers.IO) { cachePhotoRotation(`is`, this@PhotoDetailFragment, out) }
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
        // Set last, after refreshDisplay has started, so callbacks never see a half-initialised
        // fragment.
        contentReady = true
    }

    // Resolves a content or document URI to a file system path, or null if it can't be resolved
    private fun getRealPath(context: Context, uri: Uri): String? {
        // URIs with this scheme already carry a usable path.
        if (uri.scheme == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            return uri.path
        } else if (uri.authority == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            // Numeric document IDs are appended to a base content URI, so ID "42" becomes base/42.
            // That query falls back to the original URI, and non-numeric IDs query the original
            // URI directly.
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
            // The ID is split into a volume part and a relative path. A matching volume gives the
            // external storage directory plus "/" plus the remainder.
            val split = documentId.split(*arrayOf<String>())
            return if (split[0] == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
                Environment.getExternalStorageDirectory().absolutePath + "/" + split[1]
            } else {
                MediaUtils.getDataColumn(context, uri, null, null)
            }
        } else if (uri.authority != import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            return MediaUtils.getDataColumn(context, uri, null, null)
        } else {
            val documentId = DocumentsContract.getDocumentId(uri)!!
            // Trailing empty pieces are dropped. The first piece chooses the Video, Audio or
            // Images collection, and the second is the selection argument. If that lookup returns
            // null, the original URI is queried.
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

    /**
     * The stripe fades to alpha 0 when visible is true and back to 1 when it is false, and only
     * once content is ready.
     */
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

    /**
     * GIF, WebP and APNG items are skipped. Showing the menu starts a load; hiding it resets and
     * hides the subsampling view.
     */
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
            // getRealMetrics includes the system bars. If there is no window manager, both sizes
            // become 0.
            requireActivity().windowManager?.defaultDisplay?.getRealMetrics(it)
            screenWidth = it.widthPixels
            screenHeight = it.heightPixels
        }
    }

    companion object {
        /**
         * Example in portrait: screen 1080x2340 (aspect 2.167) and image 4000x3000 (aspect 0.75).
         * Since 0.75 ≤ 2.167, height is filled: 2340/3000 = 0.78. In landscape, screen 2340x1080
         * (aspect 0.46) and image 3000x4000 (aspect 1.33) fill width: 2340/3000 = 0.78.
         */
        @JvmStatic fun calculateFitScale(fragment: PhotoDetailFragment, imageWidth: Int, imageHeight: Int): Float {
            val imageAspect = imageHeight.toFloat() / imageWidth.toFloat()
            val screenAspect = fragment.screenHeight.toFloat() / fragment.screenWidth
            var scale = fragment.maxScale

            // Matching aspects keep maxScale instead of fitting to either edge.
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
                // Paths with either prefix are opened as URIs through the content resolver; any
                // other path is read as a file.
                val source: InputSource = if (!path.startsWith(import__2.catch__3(byteArrayOf(), byteArrayOf())) &&
                    !path.startsWith(import__2.catch__3(byteArrayOf(), byteArrayOf()))) {
                    InputSource.FileSource(path)
                } else {
                    val contentResolver = fragment.requireContext().contentResolver
                    val uri = Uri.parse(path)
                    InputSource.UriSource(contentResolver, uri)
                }
                // The GIF frame replaces gesturesView, and the source is bound on the IO
                // dispatcher.
                fragment.binding?.let { binding ->
                    MediaUtils.hide(binding.gesturesView)
                    MediaUtils.show(binding.gifViewFrame)
                    fragment.lifecycleScope.launch(Dispatchers.IO) { bindGifSource(binding, source) }
                }
            } catch (ex: Exception) {
                // An exception or OutOfMemoryError raised while building the source falls back to
                // the Glide load.
                fragment.displayImage(true)
            } catch (err: OutOfMemoryError) {
                fragment.displayImage(true)
            }
        }

        /**
         * Mirrored orientations keep only their rotation: transpose gives 270 and transverse gives
         * 90. Normal, flips and unknown values give 0.
         */
        @JvmStatic fun getRotationDegrees(orientation: Int): Int = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_TRANSPOSE, ExifInterface.ORIENTATION_ROTATE_270 -> 270
            ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSVERSE -> 90
            else -> 0
        }
    }
}
