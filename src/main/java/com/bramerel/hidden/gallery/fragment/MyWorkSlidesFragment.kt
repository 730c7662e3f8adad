/*
 * Shows saved slideshow records from MMKV in a two-column grid, grouped under date title rows.
 * onViewCreated wires the adapter and a span lookup that stretches title and tool rows across the
 * full width, then calls loadSlides and starts several lifecycle-scoped coroutines. loadSlides
 * reads every MMKV entry whose key has a given prefix and parses it with Gson. It swaps between
 * the empty view and the list, then passes the BaseData items to the adapter and to
 * SlidesListEmitter. onResume only redraws the items the adapter already holds.
 */
package com.bramerel.hidden.gallery.fragment

import app.datefmt.DateFormatter
import app.util2.MediaUtils
import app.async.SlidesListEmitter
import app.async.MyWorkSlidesCollector
import app.async.MyWorkSlidesCollector2
import app.dispatch.CallbackDispatcher
import com.bramerel.hidden.gallery.extensions.setVisibleOrGone

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.work.import__2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bramerel.hidden.gallery.databinding.FragmentMyWorkSlidesBinding
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.DataTitle
import com.bramerel.hidden.gallery.models.ToolData
import com.bramerel.hidden.gallery.slideshow.adapter.MySlidesInHomeAdapter
import com.bramerel.hidden.gallery.slideshow.models.SlidesData
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyWorkSlidesFragment : Fragment() {
    lateinit var binding: FragmentMyWorkSlidesBinding

    /**
     * The adapter is created lazily on first access and belongs to the fragment instance, so it
     * outlives a recreated view; the span lookup and loadSlides both read it.
     */
    val adapter by lazy { MySlidesInHomeAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        // binding is lateinit, so any access before this line throws
        // UninitializedPropertyAccessException.
        binding = FragmentMyWorkSlidesBinding.inflate(inflater)
        return binding.rootLayout
    }

    override fun onResume() {
        super.onResume()

        // This only redraws the current items; new data from storage appears only after loadSlides
        // runs again.
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = GalleryGridLayoutManager(requireActivity(), 2)
        binding.slidesGrid.adapter = adapter
        binding.slidesGrid.layoutManager = layoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = adapter.items.getOrNull(position)
                // With spanCount 2, a DataTitle takes both spans while each slide takes one, so
                // slides pair up two per row; a position past the end gives getOrNull null and a
                // span of 1.
                return if (item is DataTitle || item is ToolData) layoutManager.spanCount else 1
            }
        }
        // The adapter gets its fragment reference before loadSlides hands it items.
        adapter.fragment = this
        loadSlides()
        binding.slidesRefreshLayout.setOnRefreshListener(CallbackDispatcher(this, 29))
        lifecycleScope.launch { MyWorkSlidesCollector2(this@MyWorkSlidesFragment)() }
        lifecycleScope.launch { MyWorkSlidesCollector(this@MyWorkSlidesFragment) }
        lifecycleScope.launch {
            binding.slidesGrid.smoothScrollToPosition(0)
        }
        lifecycleScope.launch {
            // If nothing has loaded after one second, the refresh spinner is stopped so it does
            // not keep spinning over an empty list.
            delay(1000)
            if(adapter.items.isEmpty()){
                binding.slidesRefreshLayout.isRefreshing = false
            }
        }
    }

    fun loadSlides() {
        val newItems = arrayListOf<Any>()
        val slideData = arrayListOf<SlidesData>()
        // allKeys can return null, so an empty array stands in and the loop does nothing.
        for (key in MMKV.defaultMMKV().allKeys() ?: emptyArray()) {
            if (key.startsWith(import__2.catch__3(byteArrayOf(), byteArrayOf()))) {
                val dataJson = MMKV.defaultMMKV().decodeString(key)
                if (!TextUtils.isEmpty(dataJson)) {
                    // A malformed JSON value yields null and is skipped instead of failing the
                    // whole load.
                    val data = try {
                        Gson().fromJson<SlidesData>(dataJson, object : TypeToken<SlidesData>() {}.type)
                    } catch (e: Exception) {
                        null
                    }
                    data?.let {
                        slideData.add(data)
                    }
                }
            }
        }
        // Group slides by period, then add a title row before each group
        slideData.groupBy {
            // requireActivity throws if the fragment is detached while grouping; each slide is
            // keyed by the value MediaUtils.getMonthStart returns for its updateTime.
            MediaUtils.getMonthStart(requireActivity(), it.updateTime)
        }.toSortedMap { o1, o2 ->
            o1.compareTo(o2)
        }
            .forEach { (t, u) ->
                val date = DateFormatter.formatTimestamp(t)
                // Keys are sorted ascending, so the smallest key's group comes first; three slides
                // sharing one key become one DataTitle followed by those three slides.
                newItems.add(DataTitle(date))
                newItems.addAll(u)
            }

        // Every group adds a title, so newItems is empty only when no slide was parsed.
        if (newItems.isEmpty()) {
            binding.emptyListLayout.setVisibleOrGone(true)
            binding.slidesRefreshLayout.setVisibleOrGone(false)
        } else {
            binding.emptyListLayout.setVisibleOrGone(false)
            binding.slidesRefreshLayout.setVisibleOrGone(true)
        }

        lifecycleScope.launch {
            // Anything that is not a BaseData is dropped here before the list reaches the adapter
            // and the emitter.
            val items = newItems.filterIsInstance<BaseData>()
            adapter.setItems(items)
            SlidesListEmitter(items)
        }
    }
}
