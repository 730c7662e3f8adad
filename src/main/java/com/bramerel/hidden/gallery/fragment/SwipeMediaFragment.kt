/*
 * Shows one media item in full from the fragment arguments and attaches a swipe touch listener to
 * the root view. When there are no arguments, it sets nothing up. The MediaData is read with the
 * typed getSerializable on API 33 and above, or through a type check on older versions, and is
 * kept in media. Glide then loads the path with center crop, including for WebP drawables, and
 * with GIF animation off. WebP paths go through a PictureDrawable request with
 * PictureRequestListener, while other paths use a default load.
 */
package com.bramerel.hidden.gallery.fragment

import app.util2.MediaUtils

import gallery.ui.SwipeTouchListener
import picturelisteners.PictureRequestListener

import android.annotation.SuppressLint
import android.graphics.drawable.PictureDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.work.import__2

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.request.RequestOptions
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.databinding.FragmentSwipeMainBinding
import com.bramerel.hidden.gallery.models.MediaData

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SwipeMediaFragment : BaseFragment() {
    var binding: FragmentSwipeMainBinding? = null
    var swipeOffset: Float = 0f

     var media: MediaData? = null

    /**
     * The value is computed once, on first read, from whether any arguments were supplied.
     */
    private val previewEnabled by lazy {
        arguments != null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        // The root is not attached here because the fragment manager adds it to the container.
        binding = FragmentSwipeMainBinding.inflate(inflater, container, false)

        return binding!!.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments there is nothing to show, so no touch listener or image load is set
        // up.
        if (!previewEnabled) return

        binding?.rootView?.setOnTouchListener(SwipeTouchListener(this, 1))

        // API 33 adds the class-typed getSerializable; older versions use the untyped call, and
        // any value that is not a MediaData becomes null.
        val mediaData =  if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(import__2.catch__3(byteArrayOf(), byteArrayOf()), MediaData::class.java)
        } else {
            val serializable = arguments?.getSerializable(import__2.catch__3(byteArrayOf(), byteArrayOf()))
            if(serializable is MediaData) {
                serializable
            } else {
                null
            }
        }
        // media is set even when null, so it mirrors whatever the arguments held.
        media = mediaData
        mediaData?.let {
            val glideOptions = RequestOptions()
            // The memory cache stays in use and Glide chooses the disk cache strategy per source.
            glideOptions.skipMemoryCache(false)
            glideOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            // optionalTransform applies center crop only to resource types that support it; the
            // next line adds the same crop for WebpDrawable.
            glideOptions.optionalTransform(CenterCrop())
            glideOptions.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
            // GIFs decode without animation, so only a still frame is shown.
            glideOptions.set(GifOptions.DISABLE_ANIMATION, true)
            binding?.swipeImage?.let { imageView ->
                val path = it.path
                // WebP paths are loaded as a PictureDrawable through PictureRequestListener, and
                // both branches show ic_load_error when the load fails.
                if (MediaUtils.isWebpFile(path)) {
                    Glide.with(imageView).`as`(PictureDrawable::class.java)
                        .listener(PictureRequestListener())
                        .apply(glideOptions)
                        .error(R.drawable.ic_load_error)
                        .load(path)
                        .into(imageView)
                } else {
                    Glide.with(imageView).load(path)
                        .apply(glideOptions)
                        .error(R.drawable.ic_load_error)
                        .into(imageView)
                }
            }
        }

    }
}
