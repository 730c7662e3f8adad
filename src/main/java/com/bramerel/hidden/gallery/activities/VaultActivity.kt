/*
 * Shows the hidden-file vault as three ViewPager tabs and reloads its contents each time the
 * screen resumes. onResume runs loadGroupedVaults on the IO dispatcher. That method reads every
 * vault row from the database and groups the rows by the calendar day of their last update. It
 * then passes a flat list of day headers and rows to flowCollectCoroutine on the main thread.
 * getCurrentItems reads back the latest list replayed by VaultDataStore for the visible tab, and
 * moveSuccessfulItems reports the outcome of a move and runs VaultRestoreLambda over the moved
 * items.
 */
package com.bramerel.hidden.gallery.activities

import android.database.Cursor
import android.os.Bundle
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.room.RoomSQLiteQuery
import androidx.work.import__2
import com.google.android.material.tabs.TabLayoutMediator
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.adapters.VaultViewPagerAdapter
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityVaultBinding
import com.bramerel.hidden.gallery.models.DataTitle
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.models.VaultData
import com.bramerel.hidden.gallery.slideshow.ui.pick_media.FunctionDelegateAdapter
import com.bramerel.hidden.gallery.slideshow.ui.pick_media.MultiTargetHandler
import com.bramerel.hidden.gallery.viewmodel.VaultViewModel
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import app.ui.actions.SortComparator
import ContextHolder.AppContextHolder as ContextProvider
import dao.HiddenDao
import androidx.room.util.DBUtil
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.coroutines.flowCollectCoroutine
import com.bramerel.hidden.gallery.viewmodel.VaultDataStore
import app.coroutines.VaultLazyInit
import app.coroutines.VaultResultHandler
import app.coroutines.VaultRestoreLambda
import ads.InterstitialAds
import app.analytics.PreferenceStore
import app.coroutines.VaultActivityClickListener
import app.util2.MediaUtils

/**
 * 密码保险箱
 */
class VaultActivity : BaseActivity() {
    /**
     * These holders create the adapter, binding and view model only on first use. The binding is
     * first read by setContentView in onCreate, when layoutInflater is already available.
     */
    private val pageAdapterHolder = lazy { VaultViewPagerAdapter(this) }
    private val bindingHolder = lazy { ActivityVaultBinding.inflate(layoutInflater) }
    private val viewModelHolder: Lazy<VaultViewModel> = lazy { ViewModelProvider(this)[VaultViewModel::class.java] }

    companion object {
        val defaultMode = 0

        /**
         * Must be called off the main thread, because the query below blocks the calling thread.
         * Only the final hand-off switches to Dispatchers.Main.
         */
        suspend fun loadGroupedVaults(activity: VaultActivity): Unit {
            val dao: HiddenDao = MediaUtils.getHiddenDao(ContextProvider.getContext())
            // The query takes zero bind arguments. The acquired RoomSQLiteQuery comes from a pool
            // and must be released, which the finally block does.
            val query = RoomSQLiteQuery.acquire(import__2.catch__3(byteArrayOf(), byteArrayOf()), 0)
            val db = dao.database
            db.assertNotSuspendingTransaction()
            val cursor: Cursor = DBUtil.query(db, query, false)
            // Reads every stored vault row
            val vaults: List<VaultData> = try {
                // The list is pre-sized to the cursor's row count. Columns 0 to 10 map by position
                // onto the VaultData constructor, so the query's column order must match it. A
                // null in column 0 becomes a null id rather than 0.
                val rows = ArrayList<VaultData>(cursor.count)
                while (cursor.moveToNext()) {
                    rows.add(
                        VaultData(
                            if (cursor.isNull(0)) null else cursor.getLong(0),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4),
                            cursor.getString(5),
                            cursor.getString(6),
                            cursor.getLong(7),
                            cursor.getLong(8),
                            cursor.getLong(9),
                            cursor.getInt(10)
                        )
                    )
                }
                rows
            } finally {
                // The cursor is closed and the query released even when reading a row throws, so
                // the pooled query is always returned.
                cursor.close()
                query.release()
            }
            val data = CopyOnWriteArrayList<VaultData>(vaults)
            val models: MutableList<Any> = CopyOnWriteArrayList()
            // The LinkedHashMap keeps buckets in first-seen order, but the sort below replaces
            // that order.
            val groupedByDate = LinkedHashMap<String, MutableList<Any>>()
            for (vault in data) {
                // Day of the last update, with the time of day cleared
                val calendar = Calendar.getInstance(Locale.ENGLISH)
                calendar.timeInMillis = vault.updateDate
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                val formattedDate = SimpleDateFormat(
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    Locale.getDefault()
                ).format(calendar.time)
                // getOrPut creates a bucket for the first row of a day. Later rows from that day
                // append to it, so rows inside a bucket stay in query order.
                val bucket = groupedByDate.getOrPut(formattedDate) { ArrayList() }
                bucket.add(vault)
            }
            val sortedGroups = groupedByDate.toSortedMap(SortComparator(15))
            for (entry in sortedGroups.entries) {
                val key = entry.key
                val value = entry.value

                // The output is flat: each day's DataTitle header is followed directly by that
                // day's VaultData rows. For example, two days with 3 rows and 1 row give 6
                // entries.
                models.add(DataTitle(key))
                models.addAll(value)
            }
            // The cast holds because models was created as a CopyOnWriteArrayList.
            withContext(Dispatchers.Main) { flowCollectCoroutine(models as CopyOnWriteArrayList<*>) }
        }

        /**
         * There are three outcomes. No successes but some skipped items still shows success. No
         * successes and nothing skipped shows failure. Otherwise VaultRestoreLambda runs on the IO
         * dispatcher, and the success toast appears only after it returns.
         */
        suspend fun moveSuccessfulItems(activity: VaultActivity, vo: VaultMoveVO): Unit {
            val successfulItems: CopyOnWriteArrayList<MediaData> = vo.successList
            val skipList: Collection<*> = vo.skipList
            if (successfulItems.isEmpty() && !skipList.isEmpty()) {
                MediaUtils.showToastResource(activity, R.string.operation_successful, 0)
            } else {
                if (successfulItems.isEmpty()) {
                    MediaUtils.showToastResource(activity, R.string.operation_failed, 0)
                } else {
                    withContext(Dispatchers.IO) { VaultRestoreLambda(successfulItems, activity).invoke(this) }
                    MediaUtils.showToastResource(activity, R.string.operation_successful, 0)
                }
            }
            return Unit
        }
    }

    val binding by bindingHolder
    val viewModel by viewModelHolder

    fun showMediaPicker() {
        InterstitialAds.showInterstitial(this,
            import__2.catch__3(byteArrayOf(), byteArrayOf()),
            MultiTargetHandler(this, 27)
        )
    }

    /**
     * The current tab picks the source: 0 reads VaultDataStore.items, 1 reads mediaFlow and 2
     * reads vaultFlow. Each takes only the first value in its replay cache. An empty cache or any
     * other index gives an empty list.
     */
    fun getCurrentItems(): ArrayList<VaultData> {
        val currentIndex = binding.vaultViewPager.currentItem
        var currentPageItems: List<Any> = emptyList()
        // lifecycleScope starts on the main thread at once, so the list is filled before it is read below
        lifecycleScope.launch {
            currentPageItems = when (currentIndex) {
                0 -> {
                    // 全部
                    VaultDataStore.items.replayCache.firstOrNull() as List<Any>?
                }

                1 -> {
                    // 照片
                    VaultDataStore.mediaFlow.replayCache.firstOrNull()
                }

                2 -> {
                    // 视频
                    VaultDataStore.vaultFlow.replayCache.firstOrNull()
                }

                else -> null
            } ?: emptyList()
        }
        // Only VaultData entries are kept, so DataTitle headers from the grouped list are dropped.
        return currentPageItems.filterIsInstanceTo(ArrayList<VaultData>())

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InterstitialAds.loadInterstitial(
            import__2.catch__3(byteArrayOf(), byteArrayOf()))
        setContentView(binding.root)
        // The mediator labels tabs by indexing this list with the page position, so the order of
        // the titles must match the pager's pages.
        val titles = ArrayList<String>()
        titles.add(getString(R.string.vault_select_all))
        titles.add(getString(R.string.vault_select_photos))
        titles.add(getString(R.string.vault_select_videos))
        binding.vaultViewPager.adapter = pageAdapterHolder.value
        //设置切换模式
        binding.vaultTabLayout.clearOnTabSelectedListeners()
        TabLayoutMediator(binding.vaultTabLayout, binding.vaultViewPager) { tab, position -> tab.text = titles[position] }.attach()
        // Selecting tab 0 makes the screen open on the first tab.
        binding.vaultTabLayout.getTabAt(0)?.select()
        // Each click target gets a distinct case number from 0 to 7, and
        // VaultActivityClickListener uses that number to choose its action.
        binding.vaultViewerToolbar.setNavigationOnClickListener(VaultActivityClickListener(this, 4))
        binding.vaultImport.setOnClickListener(VaultActivityClickListener(this, 5))
        binding.vaultEmptyImport.setOnClickListener(VaultActivityClickListener(this, 6))
        binding.vaultWaring.setOnClickListener(VaultActivityClickListener(this, 7))
        binding.changePassword.setOnClickListener(VaultActivityClickListener(this, 0))
        binding.bottomActions.vaultBathDelete.setOnClickListener(VaultActivityClickListener(this, 1))
        binding.bottomActions.vaultBathRecover.setOnClickListener(VaultActivityClickListener(this, 2))
        binding.selectAllImg.setOnClickListener(VaultActivityClickListener(this, 3))
        // Observing with this activity as lifecycle owner delivers updates only while the activity
        // is started.
        viewModel.items.observe(this, FunctionDelegateAdapter(VaultResultHandler(this, 1)))
        MediaUtils.addBackPressedCallback(this, VaultLazyInit(this, 0) as () -> Unit)

    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made on other screens. The IO dispatcher is
        // required because loadGroupedVaults queries the database on its calling thread.
        lifecycleScope.launch(Dispatchers.IO) {
            loadGroupedVaults(this@VaultActivity)
        }
        // The warning view is visible only while no security answer is stored.
        MediaUtils.setVisibleOrGone(binding.vaultWaring, TextUtils.isEmpty(PreferenceStore.getSecurityAnswer()))
    }

    override fun getRootLayout(): ConstraintLayout = binding.root

}
