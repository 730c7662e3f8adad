package com.bramerel.hidden.gallery.activities

import a4.package__2
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.import__2
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityPermissionGuideBinding
import app.coroutines.PermissionGuideAnimation
import app.coroutines.PermissionGuideAnimationContinuation
import app.factory.ClickDispatcher
import app.factory.SwitchedProvider
import kotlinx.coroutines.launch

class PermissionGuideActivity : BaseActivity() {

    val binding: ActivityPermissionGuideBinding by lazy(SwitchedProvider(this, 15))
    override val rootLayout: ConstraintLayout get() = binding.root
    var action: String = import__2.catch__3(byteArrayOf(), byteArrayOf())

    companion object {
        const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT), navigationBarStyle = SystemBarStyle.dark(Color.TRANSPARENT))

        setContentView(binding.root)
        action = intent.getStringExtra(import__2.catch__3(byteArrayOf(), byteArrayOf())) ?: action
        if (action == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            package__2.if__3().launch(block = PermissionGuideAnimationContinuation(this, null))
        } else if (action == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            package__2.if__3().launch(block = PermissionGuideAnimation(this, null))
        }
        binding.root.setOnClickListener(ClickDispatcher(this, 10));
    }

}
