/*
 * Shows two tabs, photos and slides, where the user can select items and delete them. Selection
 * state is kept in the shared SelectionViewModel: selectAllPending, the selected-media and
 * selected-slides flows, and the totals. updateTitle and updateDeleteButton read it to relabel the
 * toolbar and the delete button. onCreate wires the buttons, attaches the tabs and starts two
 * collector coroutines. deleteItems converts the media to delete data and hands each result to
 * mediaDeleteCoroutine. If that step throws, a failure coroutine runs on the main dispatcher.
 */
package com.bramerel.hidden.gallery.activities

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.work.import__2
import com.google.android.material.tabs.TabLayoutMediator
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.adapters.MyWorkViewPagerAdapter
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityMyArtBinding
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel
import ads.InterstitialAds
import Coroutines.CoroutineLauncher
import app.lazy.Lazies
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import app.media2.TabTextStrategy
import app.coroutines.ClickListener
import app.coroutines.collectMyArtFlow
import app.coroutines.mediaDeleteCoroutine
import app.coroutines.collectSelectedSlides
import app.coroutines.myArtInitCoroutine
import app.coroutines.MyArtLazyInit
import app.coroutines.operationFailedCoroutine
import app.coroutines.ViewModelStartLambda
import app.util.LifecycleScopes
import com.bramerel.hidden.gallery.extensions.hide
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.extensions.show
import kotlin.jvm.internal.Ref
import java.util.concurrent.CopyOnWriteArrayList

class MyArtActivity : BaseActivity() {

    /**
     * Both the binding and the pager adapter come from MyArtLazyInit, with indices 1 and 2, and
     * are built on first read. The back-press callback uses index 0 of the same class.
     */
    val binding: ActivityMyArtBinding by Lazies.lazy { MyArtLazyInit(this, 1)() as ActivityMyArtBinding }
    val pagerAdapter: MyWorkViewPagerAdapter by Lazies.lazy { MyArtLazyInit(this, 2)() as MyWorkViewPagerAdapter }

    /**
     * Each call starts a new init coroutine in the lifecycle scope. Calling it twice runs two of
     * them.
     */
    fun refreshData() {
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this@MyArtActivity), null, null, { myArtInitCoroutine(this@MyArtActivity) }, 3)
    }

    companion object {

        const val defaultValue = 0

        @JvmStatic
        suspend fun deleteItems(activity: MyArtActivity, items: List<MediaData>) {
            try {

                // Each item is converted with toDeleteData before deletion starts.
                val deleteItems =
                    CopyOnWriteArrayList(items.map { it.toDeleteData() })

                // With no items, the method returns before calling the activity's deleteItems, so
                // neither the callback nor the failure path runs.
                if (deleteItems.isEmpty()) return
                // A single counter shared by every call of the result callback, so its value
                // carries over from one result to the next.
                val currentIndex = Ref.IntRef()

                // Each callback call wraps the original items in a new CopyOnWriteArrayList and
                // passes the shared counter along.
                activity.deleteItems(deleteItems) { result ->
                    mediaDeleteCoroutine(activity, CopyOnWriteArrayList(items), result, currentIndex)
                }

            } catch (e: Exception) {
                // Only exceptions thrown inside this try block land here. The failure coroutine is
                // sent to Dispatchers.Main so it can touch the views.
                CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(activity), Dispatchers.Main, null, { operationFailedCoroutine(activity) }, 2)
            }
        }

        @JvmStatic
        fun updateDeleteButton(activity: MyArtActivity, currentCount: Int) {
            val binding = activity.binding
            val deleteBtn = binding.deleteButton

            // Example: with selectAllPending and 3 selected, the label is delete_with_count filled
            // with "3". With 0 selected, the plain delete label is still shown. When not pending,
            // the button is hidden whatever the count.
            if (SelectionViewModel.selectAllPending) {
                val label = if (currentCount > 0) {
                    activity.getString(R.string.delete_with_count, currentCount.toString())
                } else {
                    activity.getString(R.string.delete)
                }
                deleteBtn.text = label
                deleteBtn.show()
            } else {
                deleteBtn.hide()
            }
        }

        @JvmStatic
        fun updateTitle(activity: MyArtActivity, currentCount: Int) {
            val binding = activity.binding
            // While selection is pending the title shows the count, even when it is 0. Otherwise
            // it falls back to the default artwork title.
            if (SelectionViewModel.selectAllPending) {
                val label = activity.getString(R.string.s_selected, currentCount.toString())
                binding.toolbar.title = label
            } else {
                binding.toolbar.title = activity.getString(R.string.my_artwork)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.rootView)
        InterstitialAds.loadInterstitial(import__2.catch__3(byteArrayOf(),byteArrayOf()))


        binding.toolbar.title = getString(R.string.my_artwork)

        binding.toolbar.setNavigationOnClickListener (ClickListener(this@MyArtActivity, defaultValue))

        binding.selectAllButton.setOnClickListener (ClickListener(this@MyArtActivity, 1))

        binding.deleteButton.setOnClickListener (ClickListener(this@MyArtActivity, 2))

        // The order must match the pager pages. onPageSelected treats position 0 as media and
        // position 1 as slides.
        val tabNames = ArrayList<String>()
        tabNames.add(getString(R.string.photos))
        tabNames.add(getString(R.string.slides))

        binding.viewPager.adapter = pagerAdapter

        // Removes any tab listeners already present before the mediator adds its own on attach.
        binding.tabLayout.clearOnTabSelectedListeners()

        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabTextStrategy(3, this, tabNames)).attach()

        // The first tab is selected explicitly so the tab strip starts on the photos page.
        val initialTab = binding.tabLayout.getTabAt(0)
        initialTab?.select()

        // The two collectors run side by side and stop when the lifecycle scope is cancelled.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this@MyArtActivity), null, null, { collectMyArtFlow(this@MyArtActivity) }, 3)

        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this@MyArtActivity), null, null, { collectSelectedSlides(this@MyArtActivity) }, 3)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        // Select-all is highlighted only when selection is pending, at least one
                        // item is selected and every item is. For example, 5 of 5 turns it on,
                        // while 0 of 0 or 4 of 5 turns it off.
                        val currentCount = SelectionViewModel.selectedMediaFlow.value.size
                        val totalCount = SelectionViewModel.countMedia

                        updateTitle(this@MyArtActivity, currentCount)

                        binding.selectAllButton.isSelected = (SelectionViewModel.selectAllPending && currentCount > 0 && currentCount == totalCount)

                        updateDeleteButton(this@MyArtActivity, currentCount)
                    }

                    1 -> {
                        // The same rule as the photos page, using the slide selection flow and the
                        // slide total.
                        val currentCount = SelectionViewModel.selectedSlidesFlow.value.size
                        val totalCount = SelectionViewModel.countSlides

                        updateTitle(this@MyArtActivity, currentCount)

                        binding.selectAllButton.isSelected = (SelectionViewModel.selectAllPending && currentCount > 0 && currentCount == totalCount)

                        updateDeleteButton(this@MyArtActivity, currentCount)

                    }

                }
            }
        })

        // Back presses run MyArtLazyInit with index 0 in place of the default behaviour.
        MediaUtils.addBackPressedCallback(this@MyArtActivity) {
            MyArtLazyInit(this@MyArtActivity, 0)()
        }

    }

    override fun onDestroy() {
        // The scope is cancelled by now: started undispatched, the reset still runs
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this@MyArtActivity), null, CoroutineStart.UNDISPATCHED, ViewModelStartLambda(2, null), 1)
        super.onDestroy()
    }

    /**
     * Returns the same root view that onCreate passed to setContentView.
     */
    override fun getRootLayout(): ConstraintLayout {
        return binding.rootView
    }

}
