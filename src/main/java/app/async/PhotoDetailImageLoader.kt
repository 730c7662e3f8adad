/*
 * Waits out the fragment's animation duration, then sets up the subsampling view once, and only
 * for an image whose readyState is true. It picks a minimum tile DPI and installs decoder
 * factories built by ProviderFactory. It then applies the combined rotation and loads mediaPath.
 */
package app.async

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.dispatch.ImageEventListener
import com.bramerel.hidden.gallery.extensions.show as show2
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.fragment.PhotoDetailFragment
import java.util.Locale
import kotlinx.coroutines.delay

suspend fun PhotoDetailImageLoader(fragment: PhotoDetailFragment) {

    delay(fragment.animationDurationMs)

    if (fragment.readyState.value as Boolean && fragment.mediaData.isImage && !fragment.imageLoaded) {

        val orientation = PhotoDetailFragment.getRotationDegrees(fragment.orientation)

        // Setting imageLoaded before configuring the view makes any later call skip this setup.
        fragment.imageLoaded = true

        val app = App.appInstance

        val metrics = app.context.resources.displayMetrics

        val minimumDpi: Int
        // Example: xdpi 420 and ydpi 410 average to 415, which is above 400, so minimumDpi becomes
        // 280.
        val dpi = (metrics.xdpi + metrics.ydpi) / 2

        val brand = android.os.Build.BRAND
        val model = android.os.Build.MODEL

        val device = ("$brand $model").lowercase(Locale.getDefault())

        // Tile DPI depends on known devices first, then on screen density
        minimumDpi = when {
            // A device string found in paths takes precedence over any density value.
            fragment.paths.contains(device) -> 240
            dpi > 400f -> 280
            dpi > 300f -> 220
            else -> 160
        }

        val bitmapDecoderFactory =
            ProviderFactory(orientation, fragment)

        val regionDecoderFactory = ProviderFactory(fragment, minimumDpi)

        // Brings the summed rotation into 0..359; for example, 90 plus -180 gives -90 % 360 = -90,
        // so adding 360 yields 270.
        val imageOrientation =
            ((orientation + fragment.rotation) % 360).let {
                if (it < 0) it + 360 else it
            }
        fragment.binding?.apply {

            subsamplingView?.apply {

                setMaxTileSize(4096)

                setMinimumTileDpi(minimumDpi)

                background = ColorDrawable(Color.TRANSPARENT)

                setBitmapDecoderFactory(bitmapDecoderFactory)

                setRegionDecoderFactory(regionDecoderFactory)

                maxScale = 10f

                show2()

                setOrientation(imageOrientation)

                setImage(fragment.mediaPath)

                setOnImageEventListener(ImageEventListener(orientation, this, fragment))
            }
        }
    }
}
