/*
 * Shows a storage-permission prompt and leaves for the main screen once storage access is granted.
 * Three result launchers are registered when the activity is constructed, and each passes its
 * result to an AllFilePermissionCallback with its own code (NO_RESULT, 1 or 2). onResume checks
 * FrameworkHelper.hasStorageAccess every time the activity comes back to the foreground, so
 * returning from a settings or permission screen with access granted closes this screen. The allow
 * button's click goes through ClickDispatcher with code 9.
 */
package com.bramerel.hidden.gallery.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.import__2
import app.analytics.CompatUtils
import app.coroutines.AllFilePermissionCallback
import app.factory.ClickDispatcher
import app.util.FrameworkHelper
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityAllFilePermissionBinding

class AllFilePermissionActivity : BaseActivity() {

    /**
     * Starts as NO_RESULT, and nothing in this file changes it.
     */
    var state = NO_RESULT
    val binding by lazy { ActivityAllFilePermissionBinding.inflate(layoutInflater) }

    /**
     * registerForActivityResult must be called before the activity is started, so the launchers
     * are created as field initializers and not in onCreate.
     */
    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            AllFilePermissionCallback(this, NO_RESULT)
        )

    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            AllFilePermissionCallback(this, 1)
        )

    val multiplePermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
            AllFilePermissionCallback(this, 2)
        )

    override fun getRootLayout(): ConstraintLayout = binding.rootLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        // The permissionsMethod view is shown only on versions below Android 11.
        MediaUtils.setVisibleOrGone(binding.permissionsMethod, !CompatUtils.isAndroid11OrLater())

        binding.allowButton.setOnClickListener(ClickDispatcher(this, 9))
    }

    override fun onResume() {
        super.onResume()
        if (FrameworkHelper.hasStorageAccess(this)) {
            // openMainScreen also calls finish, so this screen is finished before MainActivity
            // starts whichever path reaches it.
            finish()
            openMainScreen()
        }
    }

    fun launchPermissionScreen() {
        val intent = Intent(this, PermissionBlankActivity::class.java)
        // Both the extra's key and its value come from catch__3, and PermissionBlankActivity
        // receives them when permissionLauncher starts it.
        intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()),
            import__2.catch__3(byteArrayOf(), byteArrayOf()))
        permissionLauncher.launch(intent)
    }

    fun openMainScreen() {
        finish()
        startActivity(Intent(this, MainActivity::class.java))
    }

    companion object {
        const val NO_RESULT: Int = 0
    }
}
