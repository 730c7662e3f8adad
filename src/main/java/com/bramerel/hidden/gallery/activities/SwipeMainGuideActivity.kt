/*
 * Shows the swipe guide layout, then queues a RenderTask built with this activity and 19 on the
 * root view, so it runs after onCreate returns.
 */
package com.bramerel.hidden.gallery.activities

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import app.lock.RenderTask
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivitySwipeGuideBinding

class SwipeMainGuideActivity : BaseActivity() {
    /**
     * Inflated on first access through getSwipeGuideBinding, which happens in onCreate through
     * binding.rootView.
     */
    val binding: ActivitySwipeGuideBinding by lazy(::getSwipeGuideBinding)
    override fun getRootLayout(): ConstraintLayout {
        return binding.rootView
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        binding.rootView.post(RenderTask(this, 19))
    }

    private fun getSwipeGuideBinding(): ActivitySwipeGuideBinding {
        return ActivitySwipeGuideBinding.inflate(layoutInflater)
    }

    companion object {
        const val NO_FLAG = 0
    }
}
