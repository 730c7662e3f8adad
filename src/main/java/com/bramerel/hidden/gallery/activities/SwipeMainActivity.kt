/*
 * Hosts the swipe screen and opens SwipeMainGuideActivity the first time. It wires five views to
 * SwipeMainClickListener and launches swipeMainStartup in the activity's lifecycle scope. As a
 * ViewPager listener it keeps only the selected position. When the activity is destroyed, it
 * pushes empty lists into SelectionManager's selected and pinned flows, so their shared selection
 * state is cleared when the screen goes away.
 */
package com.bramerel.hidden.gallery.activities

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.coroutines.SwipeMainClickListener
import app.coroutines.swipeMainStartup
import Coroutines.CoroutineLauncher as Launcher
import app.util.LifecycleScopes
import com.bramerel.hidden.gallery.viewmodel.SelectionManager
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivitySwipeMainBinding
import app.analytics.PreferenceStore

class SwipeMainActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    val binding: ActivitySwipeMainBinding by lazy {
        ActivitySwipeMainBinding.inflate(layoutInflater)
    }

    override fun getRootLayout(): ConstraintLayout {
        return binding.rootView
    }


    /**
     * -1 means no page has been selected yet; onPageSelected replaces it with the pager position.
     */
    var currentPage: Int = -1

    /**
     * Scroll state and offsets are ignored; only page selection updates state.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        if (currentPage != position) {
            currentPage = position
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        val appLocked = PreferenceStore.PREF_SWIPE_DELETE
        val watchRate = PreferenceStore.prefs
        // The flag defaults to true, so the guide opens when the key is absent; writing false
        // right away makes this a one-time launch.
        if (watchRate.getBoolean(appLocked, true)) {
            watchRate.putBoolean(appLocked, false)
            val intent = Intent(this, SwipeMainGuideActivity::class.java)
            startActivity(intent)
        }
        // The five listeners differ only in the integer passed with the activity, 0 for toolbar
        // navigation through 4 for the recover image.
        binding.swipeToolbar.setNavigationOnClickListener(SwipeMainClickListener(this, 0))
        binding.deleteButton.setOnClickListener(SwipeMainClickListener(this, 1))
        binding.keepButton.setOnClickListener(SwipeMainClickListener(this, 2))
        binding.openTrashButton.setOnClickListener(SwipeMainClickListener(this, 3))
        binding.imageViewSwipeRecover.setOnClickListener(SwipeMainClickListener(this, 4))
        // Runs the startup coroutine in this activity's lifecycle scope
        Launcher.launch(
            LifecycleScopes.getLifecycleScope(this),
            null,
            null,
            { swipeMainStartup(this@SwipeMainActivity) },
            3
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both flows receive a new empty ArrayList after super.onDestroy, replacing whatever
        // selection was held.
        val selected = SelectionManager.selectedFlow
        selected.tryEmit(ArrayList())
        val pinned = SelectionManager.pinnedFlow
        pinned.tryEmit(ArrayList())
    }

    companion object {
        const val NO_FLAG = 0
    }
}
