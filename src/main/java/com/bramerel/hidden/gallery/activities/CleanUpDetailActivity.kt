/*
 * Shows media files grouped under title rows in a grid, lets the user select them, and deletes the
 * selected files from disk. onCreate reads a filter string from the intent. That string picks the
 * span count, the toolbar title and which loader fills the shared items list on the IO dispatcher.
 * Each loader groups entries by a month key, newest key first, and hands the list to the adapter
 * on the main thread. deleteFiles deletes the files while a progress sheet updates, then
 * removeDeletedItems rebuilds the list, either by dropping empty title rows or by regrouping
 * through buildSimilarGroups, before cleanupFinishLauncher receives a copy of the items.
 */
package com.bramerel.hidden.gallery.activities

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.import__2

import app.analytics.SimilarImageGrouper
import app.datefmt.DateFormatter
import app.datefmt.listFolderFiles
import app.datefmt.queryAllVideos
import app.gallery.listeners.ContextRef
import app.coroutines.CleanUpClickListener
import app.coroutines.ShowCleanUpProgressJob
import app.coroutines.cleanupFinishLauncher
import app.coroutines.updateProgress
import app.util2.MediaUtils

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.adapters.CleanUpDetailAdapter
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityCleanUpDetailBinding
import com.bramerel.hidden.gallery.databinding.DialogCleanupDeleteProgressBinding
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.CleanUpDetailData
import com.bramerel.hidden.gallery.models.CleanUpDetailTitleData
import com.bramerel.hidden.gallery.activities.MediaTypeEnum
import com.bramerel.hidden.gallery.models.ScanMediaData
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.min

/**
 * Passes itself to CleanUpDetailAdapter as its listener and to the click listeners as ContextRef.
 */
class CleanUpDetailActivity : BaseActivity(), ContextRef {

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later view lookup
     * uses this same binding.
     */
    val binding by lazy {
        ActivityCleanUpDetailBinding.inflate(
            layoutInflater
        )
    }

    val adapter by lazy {
        CleanUpDetailAdapter()
    }
    /**
     * Background coroutines write this list and the adapter reads it on the main thread, so a
     * copy-on-write list lets them share it. onCreate clears it before loading.
     */
    val items = CopyOnWriteArrayList<BaseData>()
    /**
     * Stays null when the intent lacks the extra; then the toolbar title is not set, the span
     * count is 2 and no loader runs.
     */
    var filterType: String? = null
    /**
     * Holds the formatted number of bytes freed by the last deleteFiles run, set before
     * cleanupFinishLauncher is called.
     */
    var totalSizeText: String = ""
    /**
     * True only while clearSelection is resetting selections.
     */
    var isDeleting: Boolean = false
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Incremented for every title in buildSimilarGroups and never reset, so group keys stay
     * distinct across rebuilds.
     */
    private var titleCounter = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        filterType = intent.getStringExtra(import__2.catch__3(
            byteArrayOf(),
            byteArrayOf()
        ))
        adapter.listener = this
        binding.similarRecycler.adapter = adapter

        val customLayoutManager = binding.similarRecycler.layoutManager as GalleryGridLayoutManager
        customLayoutManager.setOrientation(RecyclerView.VERTICAL)
        // Two filter values give 4 columns; any other value, including null, gives 2.
        customLayoutManager.setSpanCount(
            when (filterType) {
                import__2.catch__3(
                    byteArrayOf(),
                    byteArrayOf()
                ), import__2.catch__3(
                    byteArrayOf(),
                    byteArrayOf()
                ) -> 4

                else -> 2
            }
        )
        // Title rows take the full row width. Item cells, and positions beyond adapter.items, take
        // one column.
        customLayoutManager.spanSizeLookup = object :
            GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapter.items.getOrNull(position)) {
                    is CleanUpDetailTitleData -> customLayoutManager.getSpanCount()
                    else -> 1
                }
            }
        }

        binding.similarPhotoToolbar.setNavigationOnClickListener(CleanUpClickListener(this, 0))

        binding.deleteButton.setOnClickListener(CleanUpClickListener(this, 1))

        // Toggles selection. If every item is already selected, all are cleared; otherwise all are
        // selected. Example: 3 items with 2 selected gives shouldSelect true, so all 3 end up
        // selected and the button shows 3.
        binding.selectAllButton.setOnClickListener {
            lifecycleScope.launch {
                val allItems =
                    adapter.items.filterIsInstance<CleanUpDetailData>()
                if (allItems.isNotEmpty()) {
                    val shouldSelect = !allItems.all { it.isSelected }
                    allItems.forEach { it.isSelected = shouldSelect }
                    withContext(Dispatchers.Main) {
                        adapter.notifyDataSetChanged()
                        // Recounts from adapter.items rather than allItems, so the label matches
                        // what the adapter currently holds.
                        val list = adapter.items.filterIsInstance<CleanUpDetailData>()
                            .filter { it.isSelected }
                        updateDeleteButton(list.size)
                    }
                }
            }
        }

        binding.smartChoiceButton.setOnClickListener(CleanUpClickListener(this, 3))

        if (filterType != null) {
            when (filterType) {
                import__2.catch__3(
                    byteArrayOf(),
                    byteArrayOf()
                ) -> binding.similarPhotoToolbar.title = getString(R.string.screenshot)
                import__2.catch__3(
                    byteArrayOf(),
                    byteArrayOf()
                ) -> binding.similarPhotoToolbar.title = getString(R.string.large_videos)
                else -> binding.similarPhotoToolbar.title = getString(R.string.similar_photos)
            }
        }

        // Clearing before loading keeps a second onCreate from appending a duplicate set of rows.
        items.clear()

        // Only two filter values start a loader. Any other value leaves the list empty.
        lifecycleScope.launch(Dispatchers.IO) {
            when (filterType) {
                import__2.catch__3(
                    byteArrayOf(),
                    byteArrayOf()
                ) -> loadItemsByUpdateDate(this@CleanUpDetailActivity)
                import__2.catch__3(
                    byteArrayOf(),
                    byteArrayOf()
                ) -> loadItemsByCreateDate(this@CleanUpDetailActivity)
            }
        }
    }

    companion object {

        /**
         * Groups listFolderFiles results by the month key of their update date. Keys are Strings,
         * so sortedDescending orders them lexicographically, which matches numeric order only when
         * the keys have the same length.
         */
        suspend fun loadItemsByUpdateDate(activity: CleanUpDetailActivity) {
            val dataList = listFolderFiles()
            val dataMap = LinkedHashMap<String, CopyOnWriteArrayList<CleanUpDetailData>>()
            dataList.forEach { mediaData ->
                val updateDate = mediaData.updateDate
                val position = MediaUtils.startOfMonthMillis(updateDate)
                val cleanUpData = CleanUpDetailData(
                    mediaData.name,
                    mediaData.path,
                    mediaData.size,
                    updateDate,
                    "",
                    isSelected = false
                )
                if (!dataMap.containsKey(position)) {
                    dataMap[position] = CopyOnWriteArrayList()
                }
                // The key was inserted just above if it was missing, so this lookup is non-null.
                dataMap[position]!!.add(cleanUpData)
            }
            val keys = dataMap.keys
            keys.sortedDescending()
                .forEach { it ->
                    val s = DateFormatter.formatOrUnknown(it)
                    // Each title row is followed directly by its items. Both are appended on the
                    // IO thread.
                    activity.items.add(CleanUpDetailTitleData(s))
                    activity.items.addAll(dataMap[it] as CopyOnWriteArrayList<CleanUpDetailData>)
                }
            // Adapter calls run on the main thread only after the whole list has been built.
            withContext(Dispatchers.Main) {
                activity.adapter.setItems(activity.items)
                activity.adapter.notifyDataSetChanged()
            }
        }

        /**
         * Works on a clone so activity.items stays unchanged until the swap on the main thread.
         * The clone's iterator walks a snapshot, so removing from currentList inside the loop does
         * not throw.
         */
        suspend fun  removeDeletedItems(activity: CleanUpDetailActivity, deletedPaths: ArrayList<String>) {
            val currentList = activity.items.clone() as CopyOnWriteArrayList<BaseData>
            val iterator = currentList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item is CleanUpDetailTitleData) {
                    continue
                }
                // Every non-title row is cast to CleanUpDetailData; any other BaseData subtype
                // would throw ClassCastException here.
                val data = item as CleanUpDetailData
                val p = data.path
                if (deletedPaths.contains(p)) {
                    // Only for this one filter value is the record with the item's id also deleted
                    // through the backup DAO.
                    if (activity.filterType == import__2.catch__3(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    ) {
                        MediaUtils.getBackupDao(activity).deleteById(data.id)
                    }
                    activity.scanPath(p)
                    currentList.remove(item)
                    SimilarImageGrouper.emitCleanType(
                        activity.filterType!!,
                        CopyOnWriteArrayList()
                    )
                }
            }

            // For every filter except the one compared here, empty titles are dropped. For that
            // filter, the list is rebuilt by buildSimilarGroups.
            val itemList = when (activity.filterType != import__2.catch__3(
                byteArrayOf(),
                byteArrayOf()
            )) {
                true -> {
                    val list = currentList.clone() as CopyOnWriteArrayList<BaseData>

                    // The scan reads indexes from currentList but removes from the copy, so the
                    // indexes stay valid. Example: for [T1, a, T2, T3, b, T4], T2 is removed
                    // because T3 follows it, and T4 is removed because nothing follows it.
                    val count = currentList.size

                    // Drop titles that no longer have any item below them
                    (0 until count).forEach {
                        val item = currentList[it]
                        when (item) {
                            is CleanUpDetailTitleData -> {
                                val nextItem = currentList.getOrNull(it + 1)
                                when (nextItem) {
                                    null -> {
                                        list.remove(item)
                                        // This only skips to the next index; it does not leave the
                                        // scan.
                                        return@forEach
                                    }
                                    is CleanUpDetailTitleData -> {
                                        list.remove(item)
                                    }
                                }
                            }
                        }
                    }
                    list
                }
                else -> {
                    activity.buildSimilarGroups(currentList)
                }
            }
            // The delete button resets to 0 because the deleted items were the selected ones.
            withContext(Dispatchers.Main) {
                activity.items.clear()
                activity.items.addAll(itemList)
                activity.adapter.setItems(activity.items)
                activity.adapter.notifyDataSetChanged()
                activity.updateDeleteButton(0)
            }
        }

        suspend fun deleteFiles(activity: CleanUpDetailActivity, mediaListToDelete: ArrayList<CleanUpDetailData>) {
            val binding =
                DialogCleanupDeleteProgressBinding.inflate(
                    activity.layoutInflater
                )

            // The progress sheet is built on the main thread before any file is touched.
            withContext(Dispatchers.Main) { ShowCleanUpProgressJob(binding, activity, mediaListToDelete) }

            val deletedPaths = ArrayList<String>()

            var savedBytes = 0L
            mediaListToDelete.forEachIndexed { index, media ->
                val itemPath: String = media.path
                // File.delete returns false on failure. A failed file adds nothing to savedBytes,
                // stays in the list and skips its progress update. Example: with 3 files where the
                // second fails, progress is reported as 1 and then 3.
                val deleted = File(itemPath).delete()
                if (deleted) {
                    savedBytes += media.size
                    deletedPaths.add(itemPath)
                    withContext(Dispatchers.Main) { updateProgress(binding, index + 1, activity, mediaListToDelete) }
                }
            }

            withContext(Dispatchers.Main) {
                activity.bottomSheetDialog?.dismiss()
            }

            activity.totalSizeText =
                MediaUtils.formatSize(savedBytes)

            // The list has to be rebuilt first, because cleanupFinishLauncher receives a copy of
            // activity.items as they stand afterward.
            removeDeletedItems(activity, deletedPaths)
            withContext(Dispatchers.Main) { cleanupFinishLauncher(activity, CopyOnWriteArrayList(activity.items)) }
        }

        /**
         * Has the same shape as loadItemsByUpdateDate, but groups queryAllVideos results by
         * creation date.
         */
        suspend fun loadItemsByCreateDate(activity: CleanUpDetailActivity) {
            val dataList = queryAllVideos()
            val dataMap = LinkedHashMap<String, ArrayList<CleanUpDetailData>>()
            dataList.forEach { mediaData ->
                val position = MediaUtils.startOfMonthMillis(mediaData.createDate)
                val cleanUpData = CleanUpDetailData(
                    mediaData.name,
                    mediaData.path,
                    mediaData.size,
                    mediaData.createDate,
                    "",
                    isSelected = false
                )
                if (!dataMap.containsKey(position)) {
                    dataMap.put(position, ArrayList())
                }
                dataMap[position]!!.add(cleanUpData)
            }
            val keys = dataMap.keys
            keys.sortedDescending()
                .forEach { it ->
                    val s = DateFormatter.formatOrUnknown(it)
                    activity.items.add(CleanUpDetailTitleData(s))
                    activity.items.addAll(dataMap[it] as ArrayList<CleanUpDetailData>)
                }
            withContext(Dispatchers.Main) {
                activity.adapter.setItems(activity.items)
                activity.adapter.notifyDataSetChanged()
            }
        }

        /**
         * Does nothing on an empty list. Otherwise it clears every item's selection and refreshes
         * the adapter, with isDeleting set for the whole span.
         */
        suspend fun clearSelection(activity: CleanUpDetailActivity) {
            if (activity.items.isEmpty()) {
                return
            }

            activity.isDeleting = true
            withContext(Dispatchers.Main) {
                activity.updateDeleteButton(0)
            }
            activity.items.forEach {
                when (it) {
                    is CleanUpDetailData -> it.isSelected = false
                }
            }

            // Refresh the list on the main thread
            withContext(Dispatchers.Main) {
                activity.adapter.notifyDataSetChanged()
                activity.isDeleting = false
            }
        }
    }

    /**
     * Mutates currentList in place. It removes titles that have no items and groups that hold a
     * single item, then rebuilds titles that show each group's size and marks the first item of
     * each group as best.
     */
    suspend fun buildSimilarGroups(currentList: CopyOnWriteArrayList<BaseData>): CopyOnWriteArrayList<BaseData> {
        val listIndexedValue = currentList
        val groups = CopyOnWriteArrayList<BaseData>()
        val indexesToRemove = LinkedHashSet<Int>()
        // Always the last index of currentList, both here and at each title.
        var lastTitleIndex = currentList.size - 1
        var collapsedItem: CleanUpDetailData? = null
        var consumedEdgeGroup = false

        // Groups holding a single item are removed together with their title
        var index = 0
        val end = listIndexedValue.size - 1
        // The loop stops before the last element, so index + 1 always exists for a title.
        while (index < end) {
            val value = listIndexedValue[index]
            when (value) {
                is CleanUpDetailTitleData -> {
                    lastTitleIndex = currentList.size - 1
                    // A title in the second-to-last position means the final group has one item.
                    // Both indexes are removed after the loop. Example: with size 6, a title at 4
                    // and an item at 5 cause indexes 5 and 4 to be removed.
                    if (index == currentList.size - 2) {
                        val singleTitnalItem =
                            listIndexedValue.last() as? CleanUpDetailData

                        singleTitnalItem?.let {
                            SimilarImageGrouper.emitCleanType(
                                filterType!!,
                                CopyOnWriteArrayList()
                            )
                            collapsedItem = singleTitnalItem
                        }
                        consumedEdgeGroup = true
                        break
                    }

                    if (index == lastTitleIndex) {
                        indexesToRemove.add(lastTitleIndex)
                        break
                    }

                    val firstGroupItemIndex = index + 1
                    val firstGroupItem = listIndexedValue[firstGroupItemIndex]
                    // A title that appears two positions ahead means this group holds one item.
                    // Example: in [T0, a, T2, b, c], T0 and a (indexes 0 and 1) are removed.
                    val isSingleGroup = listIndexedValue[index + 2] is CleanUpDetailTitleData

                    if (isSingleGroup) {
                        indexesToRemove.add(index)
                        indexesToRemove.add(firstGroupItemIndex)
                        (listIndexedValue[firstGroupItemIndex] as? CleanUpDetailData)?.let { firstItemData ->
                            MediaUtils.getBackupDao(this).deleteById(firstItemData.id)
                            val top5Data = currentList
                                .filterIsInstance<CleanUpDetailData>()
                                .take(min(currentList.size, 5))
                            val top5 = ArrayList<ScanMediaData>()

                            if (top5Data.isNotEmpty()) {
                                top5Data.forEach {
                                    top5.add(
                                        ScanMediaData(
                                            it.name,
                                            it.path,
                                            it.size,
                                            it.stamp,
                                            MediaTypeEnum.TYPE_IMAGES
                                        )
                                    )
                                }
                            }

                            SimilarImageGrouper.emitCleanType(filterType!!, CopyOnWriteArrayList())
                        }
                    } else if (firstGroupItem is CleanUpDetailTitleData) {
                        indexesToRemove.add(index)
                    }
                }
            }
            index++
        }

        if (collapsedItem != null) {
            MediaUtils.getBackupDao(this).deleteById(collapsedItem!!.id)
        }

        if (consumedEdgeGroup) {
            indexesToRemove.add(lastTitleIndex)
            indexesToRemove.add(lastTitleIndex - 1)
        }

        // Removing from the highest index down keeps the earlier removals from shifting the later
        // indexes. The LinkedHashSet stops an index from being removed twice.
        indexesToRemove
            .sortedDescending()
            .forEach { index ->
                currentList.removeAt(index)
            }

        // Each title opens a new key built from the catch__3 string plus titleCounter. Items
        // before the first title have a null key and are dropped.
        var key: String? = null
        val dataMap = LinkedHashMap<String?, CopyOnWriteArrayList<BaseData>?>()
        currentList.forEach { baseData ->
            when (baseData) {
                is CleanUpDetailData -> {
                    key?.let {
                        dataMap[it]?.add(baseData)
                    }
                }

                is CleanUpDetailTitleData -> {
                    titleCounter++
                    key = import__2.catch__3(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + titleCounter
                    if (!dataMap.containsKey(key)) {
                        dataMap[key] = CopyOnWriteArrayList()
                    }
                }
            }
        }
        // The title's count is the group size. The first item becomes the best one and the rest
        // are cleared, so an earlier best flag does not carry over.
        dataMap.forEach { (_, v) ->
            val list = v!!
            val size = list.size
            val formattedText = getString(R.string.similar_title, size.toString())
            if (list.isNotEmpty()) {
                val bestImage =
                    list.first() as CleanUpDetailData
                bestImage.isBest = true
                list.subList(1, list.size).forEach {
                    val data = it as CleanUpDetailData
                    data.isBest = false
                }
            }

            groups.add(CleanUpDetailTitleData(formattedText))
            groups.addAll(list)
        }

        return groups
    }

    /**
     * Zero shows the plain delete label; any other count is formatted into it.
     */
    fun updateDeleteButton(selectedCount: Int) {
        binding.deleteButton.text = if (selectedCount == 0) getString(R.string.delete) else getString(R.string.delete_with_count, selectedCount.toString())
    }

    /**
     * Supplies the root ConstraintLayout that BaseActivity asks for.
     */
    override fun getRootLayout(): ConstraintLayout = binding.rootLayout

}
