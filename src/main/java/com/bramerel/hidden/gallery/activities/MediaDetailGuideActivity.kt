/*
 * Shows a full-screen guide that closes when tapped anywhere or on its OK button.
 */
package com.bramerel.hidden.gallery.activities

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.coroutines.FinishClickListener
import app.factory.SwitchedProvider
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityMediaDetailGuideBinding

class MediaDetailGuideActivity : BaseActivity() {
    /**
     * The binding is created on first use by SwitchedProvider with selector 12, and the getter
     * casts the result.
     */
    private val bindingLazy = lazy(SwitchedProvider(this, 12))
    private val binding: ActivityMediaDetailGuideBinding
        get() = bindingLazy.value as ActivityMediaDetailGuideBinding

    override fun getRootLayout(): ConstraintLayout {
        return binding.rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the status and navigation bars before the content is set.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        setContentView(binding.root)
        // The root and guideOk share FinishClickListener and differ only in flag 0 versus 1.
        binding.root.setOnClickListener(FinishClickListener(this, defaultFlag))
        binding.guideOk.setOnClickListener(FinishClickListener(this, 1))
    }

    companion object {
        const val defaultFlag = 0
    }
}
