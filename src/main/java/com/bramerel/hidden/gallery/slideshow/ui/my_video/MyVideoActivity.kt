/*
 * Hosts a four-column grid backed by AllMyStudioAdapter and starts a MyVideoLoader every time the
 * screen resumes. onCreate wires the lazily inflated binding, the adapter and a span lookup that
 * reads each item's view type from the adapter. Both the on-screen back button and the system back
 * gesture lead into back handling, the latter through a callback that runs MyVideoAction.
 */
package com.bramerel.hidden.gallery.slideshow.ui.my_video

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.slideshow.video.MyVideoAction
import app.slideshow.video.MyVideoLoader
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivitySlidesMyVideoBinding
import com.bramerel.hidden.gallery.slideshow.adapter.AllMyStudioAdapter
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyVideoActivity : BaseActivity() {
    /**
     * Must equal the view type the adapter reports for single-column items; any other value makes
     * every item span four columns.
     */
    val viewTypeVideo: Int = 2
    val adapter: AllMyStudioAdapter by lazy { AllMyStudioAdapter() }
    val binding: ActivitySlidesMyVideoBinding by lazy { ActivitySlidesMyVideoBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.allMyStudioListView.adapter = adapter
        val manager = GalleryGridLayoutManager(this, 4)
        // Video items take one of the four columns, every other item spans the full row
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = if (adapter.getItemViewType(position) == viewTypeVideo) 1 else 4
        }
        binding.allMyStudioListView.layoutManager = manager
        adapter.onItemClickListener = this
        binding.goBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        MediaUtils.addBackPressedCallback(this) { MyVideoAction(this, 0)() }
    }
    override fun onResume() {
        super.onResume()
        // Reloading here rather than in onCreate repeats the load after returning to this screen;
        // lifecycleScope cancels it when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            MyVideoLoader(this@MyVideoActivity).load()
        }
    }
    override fun getRootLayout(): ConstraintLayout {
        return binding.rootView
    }
    companion object {
        const val ZERO_CONSTANT = 0
    }
}
