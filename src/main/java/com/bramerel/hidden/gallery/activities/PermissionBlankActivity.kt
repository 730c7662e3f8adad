/*
 * Opens a system screen for a permission request and reports back to its caller when it is brought
 * to the front again. onCreate reads two extras, builds an Intent whose data is a Uri that ends in
 * a package name, and launches it through permissionLauncher, whose result goes to
 * CallbackDispatcher with code 21. It then starts PermissionCheckCoroutine on the lifecycle scope
 * and, if the settings flag is set, permissionRedirect on a MainScope. A later onNewIntent sets
 * RESULT_OK and finishes.
 */
package com.bramerel.hidden.gallery.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.work.import__2
import ContextHolder.AppContextHolder
import app.coroutines.PermissionCheckCoroutine
import app.coroutines.permissionRedirect
import kotlinx.coroutines.MainScope
import app.dispatch.CallbackDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.FrameworkHelper

class PermissionBlankActivity : AppCompatActivity() {

    /**
     * Default action, kept when the launching intent has no action extra.
     */
    var permissionAction = import__2.catch__3(byteArrayOf(), byteArrayOf())
    var fromSettings = false

    companion object {
        const val defaultValue = 0
        /**
         * The finishing and destroyed check runs before the 100 ms delay, so the activity can
         * still finish during the wait and the start goes ahead anyway.
         */
        suspend fun handlePermission(activity: PermissionBlankActivity) {
            if (activity.isFinishing || activity.isDestroyed) return
            delay(100L)
            val intent = Intent(activity, PermissionBlankActivity::class.java)
            activity.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromSettings = intent.getBooleanExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), false)
        permissionAction = intent.getStringExtra(import__2.catch__3(byteArrayOf(), byteArrayOf())) ?: permissionAction
        // On this path the intent is built from fixed values and not from permissionAction.
        val isAllFilesAccessPath = permissionAction == import__2.catch__3(byteArrayOf(), byteArrayOf())
        // permissionLauncher is a property initializer, so it is registered while the activity is
        // being constructed, before onCreate runs, as registerForActivityResult requires.
        val launchAction = permissionLauncher
        if (isAllFilesAccessPath) {
            // Below API 30 nothing is launched here, but the check coroutines below still start.
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    val intent = Intent(import__2.catch__3(byteArrayOf(), byteArrayOf())).apply {
                        data = Uri.parse(import__2.catch__3(byteArrayOf(), byteArrayOf()) + AppContextHolder.context.packageName)
                    }
                    launchAction.launch(intent)
                } catch (e: Exception) {
                    launchAction.launch(Intent(import__2.catch__3(byteArrayOf(), byteArrayOf())))
                }
            }
        } else {
            try {
                val intent = Intent(permissionAction).apply {
                    data = Uri.parse(import__2.catch__3(byteArrayOf(), byteArrayOf()) + packageName)
                }
                launchAction.launch(intent)
            } catch (e: Exception) {
                launchAction.launch(Intent(permissionAction))
            }
        }
        FrameworkHelper.lastRecordTime = System.currentTimeMillis()
        // lifecycleScope cancels this check when the activity is destroyed, while the MainScope
        // coroutine below is not tied to the activity's lifecycle.
        lifecycleScope.launch { PermissionCheckCoroutine(this@PermissionBlankActivity).checkPermissions(this) }
        if (fromSettings) {
            MainScope().launch { permissionRedirect(this@PermissionBlankActivity) }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Returns an empty result Intent with RESULT_OK.
        setResult(RESULT_OK, Intent())
        finish()
    }
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 21)::onResult)

}
