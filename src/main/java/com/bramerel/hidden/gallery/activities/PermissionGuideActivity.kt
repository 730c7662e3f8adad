/*
 * Shows a guide screen that draws edge to edge and plays one of two animations, chosen by an
 * action extra. The binding is built lazily by SwitchedProvider with code 15, and a tap anywhere
 * on the root goes to ClickDispatcher with code 10.
 */
package com.bramerel.hidden.gallery.activities

import android.graphics.Color
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.import__2
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityPermissionGuideBinding
import app.coroutines.PermissionGuideAnimation
import app.coroutines.permissionGuideAnimation
import app.factory.ClickDispatcher
import app.factory.SwitchedProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PermissionGuideActivity : BaseActivity() {

    val binding: ActivityPermissionGuideBinding by lazy { SwitchedProvider(this, 15)() as ActivityPermissionGuideBinding }
    override fun getRootLayout(): ConstraintLayout = binding.rootView
    var action: String = import__2.catch__3(byteArrayOf(), byteArrayOf())

    companion object {
        const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content draws under transparent status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false); window.statusBarColor = Color.TRANSPARENT; window.navigationBarColor = Color.TRANSPARENT

        setContentView(binding.root)
        // A missing extra keeps the default action.
        action = intent.getStringExtra(import__2.catch__3(byteArrayOf(), byteArrayOf())) ?: action
        // If the action matches neither value, no animation starts, but the click listener is
        // still set.
        if (action == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            MainScope().launch { permissionGuideAnimation(this@PermissionGuideActivity) }
        } else if (action == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            MainScope().launch { PermissionGuideAnimation() }
        }
        binding.root.setOnClickListener(ClickDispatcher(this, 10));
    }

}
