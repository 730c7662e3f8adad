package com.bramerel.hidden.gallery.activities

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWallpaperManager

/**
 * Job 20, as the detail screen's "set as wallpaper" opens it (data = the photo's uri). The accepted uri schemes are
 * hidden strings (""), so the screen closes at once (recorded); from the crop on (the image in the crop view, the
 * picker's answer "home screen"), the crop is taken and WallpaperManager gets it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SetWallpaperActivityTest.DeviceWallpaperSize::class])
class SetWallpaperActivityTest {
    /** A device reports its wallpaper's desired height (the screen's); Robolectric's wallpaper service says 0. */
    @Implements(WallpaperManager::class)
    class DeviceWallpaperSize : ShadowWallpaperManager() {
        @Implementation
        fun getDesiredMinimumHeight(): Int = 1280
    }

    @Test
    fun closesOnTheHiddenSchemeAndSetsTheCropAsWallpaper() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "photo.png")
        Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, FileOutputStream(file))
        val uri = Uri.fromFile(file)
        val intent = Intent(context, SetWallpaperActivity::class.java).setDataAndType(uri, "image/png")

        val activity = Robolectric.buildActivity(SetWallpaperActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)

        activity.wallpaperManager = WallpaperManager.getInstance(context)
        activity.binding.cropImageView.setOnCropImageCompleteListener(activity)
        activity.binding.cropImageView.setImageUriAsync(uri)
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

        // the "save" menu's picker shows no dialog on a finishing screen; its answer "home screen" takes the crop
        callbacks.ActivityCallback(activity, 11)(1)
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

        assertNotNull(shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }
}
