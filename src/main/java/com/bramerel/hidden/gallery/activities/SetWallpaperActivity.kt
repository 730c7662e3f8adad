/*
 * Lets the user crop an image and apply it as wallpaper. onCreate wires the toolbar and bottom
 * buttons, then either handles the intent's data Uri or, when there is none, asks MainActivity to
 * pick an image with pickRequestCode and continues in onActivityResult. handleIntent accepts only
 * two Uri schemes, loads the image into CropImageView and sets the crop aspect from
 * WallpaperManager's desired minimum size. When the crop finishes, onCropImageComplete shows a
 * toast and runs setWallpaper on the IO dispatcher.
 */
package com.bramerel.hidden.gallery.activities

import android.app.WallpaperManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.work.import__2
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityLayoutSetWallpaperBinding
import com.bramerel.hidden.gallery.views.imageCrop.CropImageView
import app.coroutines.SetWallpaperClickListener
import app.coroutines.setWallpaper
import crop.CropCallback
import app.network2.NetworkStateMonitor as CropResult
import app.dispatch.CallbackDispatcher
import app.factory.SwitchedProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util2.MediaUtils.Companion.showToastResource

class SetWallpaperActivity : BaseActivity(), CropCallback {

    var imageUri: Uri? = null
    var wallpaperManager: WallpaperManager? = null
    /**
     * updateCropAspect reads wallpaperMode: 0 and MODE_HOME have their own ratios, and every other
     * value, MODE_LOCK included, gets a square crop.
     */
    val MODE_HOME = 1
    @JvmField
    val MODE_LOCK = 2
    val pickRequestCode = 1
    @JvmField
    var wallpaperMode: Int = 0
    var pendingResult: Int = -1
    var wallpaperFlag: Int = 0

    val binding: ActivityLayoutSetWallpaperBinding by lazy { SwitchedProvider(this, 16)() as ActivityLayoutSetWallpaperBinding }
    override fun getRootLayout(): ConstraintLayout = binding.rootView
    companion object {
        const val requestCode = 0
    }

    /**
     * Returns early once the activity is destroyed, so no wallpaper work starts after it is gone.
     * Work starts only when result.lock is null.
     */
    override fun onCropImageComplete(view: CropImageView, result: CropResult) {
        if (isDestroyed) {
            return
        }
        if (result.lock == null) {
            showToastResource(this, R.string.setting_wallpaper, 0)
            lifecycleScope.launch(Dispatchers.IO) { setWallpaper(result, this@SetWallpaperActivity) }
        }
    }

    fun handleIntent(intent: Intent) {
        imageUri = intent.data
        // A null Uri gives a null scheme, which matches neither value, so the activity finishes.
        if (imageUri?.scheme != import__2.catch__3(byteArrayOf(), byteArrayOf()) && imageUri?.scheme != import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            finish()
            return
        }
        wallpaperManager = WallpaperManager.getInstance(applicationContext)
        val cropImageView: CropImageView = binding.cropImageView
        cropImageView.setOnCropImageCompleteListener(this)
        cropImageView.setImageUriAsync(imageUri)
        // Must follow the WallpaperManager assignment above, because updateCropAspect returns
        // without doing anything while the manager is null.
        updateCropAspect()
    }

    fun updateCropAspect() {
        val deviceW = wallpaperManager?.desiredMinimumWidth
        val deviceH = wallpaperManager?.desiredMinimumHeight
        if (deviceW == null || deviceH == null) return
        var deviceWidth = deviceW
        val deviceHeight = deviceH
        // A square size is halved in width, for example 2160x2160 becomes 1080 by 2160. Mode 0
        // then uses 2160:1080, MODE_HOME uses 1080:2160 and other modes use 1080:1080.
        if (deviceWidth == deviceHeight) {
            deviceWidth = deviceWidth / 2
        }

        if (wallpaperMode == 0) {
            binding.cropImageView.setAspectRatio(deviceHeight, deviceWidth)
        } else if (wallpaperMode == MODE_HOME) {
            binding.cropImageView.setAspectRatio(deviceWidth, deviceHeight)
        } else {
            binding.cropImageView.setAspectRatio(deviceWidth, deviceWidth)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes go straight to super.
        if (requestCode == pickRequestCode) {
            if (resultCode == RESULT_OK && data != null) {
                handleIntent(data)
            } else {
                // A cancelled or empty pick closes the activity.
                finish()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.setWallpaperToolbar.setNavigationOnClickListener(SetWallpaperClickListener(this, 0));
        binding.bottomSetWallpaperAspectRatio.setOnClickListener(SetWallpaperClickListener(this, 1));
        binding.bottomSetWallpaperRotate.setOnClickListener(SetWallpaperClickListener(this, 2));
        // Toolbar menu items are handled by CallbackDispatcher with code 22.
        binding.setWallpaperToolbar.setOnMenuItemClickListener(CallbackDispatcher(this, 22))

        // The return skips handleIntent, which runs later from onActivityResult with the picked
        // data.
        if (intent.data == null) {
            val intent = Intent(this@SetWallpaperActivity.applicationContext, MainActivity::class.java)
            intent.action = import__2.catch__3(byteArrayOf(), byteArrayOf())
            intent.type = import__2.catch__3(byteArrayOf(), byteArrayOf())
            startActivityForResult(intent, pickRequestCode)
            return
        }
        handleIntent(intent)
    }

}
