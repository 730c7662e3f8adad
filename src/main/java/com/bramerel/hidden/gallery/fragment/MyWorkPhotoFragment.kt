/*
 * Shows images from the app's folder in a two-column grid grouped by date, with title and tool
 * rows spanning the full width. In loadMedia, the folder is queried for images, the result is
 * grouped by date, the empty or list layout is shown, and the BaseData items go to a
 * MediaFlowCollector in a lifecycle scope. The adapter is created lazily on first use and lives on
 * the fragment, so it survives a rebuilt view and is rebound to the new grid. Pull-to-refresh and
 * a second flow collector are wired in onViewCreated.
 */
package com.bramerel.hidden.gallery.fragment

import ContextHolder.AppContextHolder

import app.dispatch.CallbackDispatcher

import app.lazy.Lazies

import app.coroutines.LazyObjectFactory

import Coroutines.CoroutineLauncher

import app.util.LifecycleScopes

import app.util2.FileAccessHelper
import app.util2.MediaUtils

import app.datefmt.cancelled
import app.datefmt.groupMediaByDate
import app.datefmt.queryMediaWithSelection

import app.async.MediaFlowCollector
import app.async.MyWorkPhotoFlowCollector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.bramerel.hidden.gallery.activities.MediaTypeEnum
import com.bramerel.hidden.gallery.adapters.MyWorkAdapter
import com.bramerel.hidden.gallery.databinding.FragmentMyWorkPhotoBinding
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.DataTitle
import com.bramerel.hidden.gallery.models.ToolData
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager

import okhttp3.for__2

class MyWorkPhotoFragment : Fragment() {

    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException; it is never
     * cleared, so it always holds the latest inflated view.
     */
    lateinit var binding: FragmentMyWorkPhotoBinding
    /**
     * The factory runs on the first read of adapter; the cast in the getter throws
     * ClassCastException if the factory yields anything other than a MyWorkAdapter.
     */
    val adapterLazy: Lazy<Any?> = Lazies.lazy(LazyObjectFactory(9))
    val adapter: MyWorkAdapter
        get() = adapterLazy.value as MyWorkAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyWorkPhotoBinding.inflate(inflater)
        val view = binding.rootLayout
        return view
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every visible row on each resume, even when the data has not changed.
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.photoGrid.adapter = adapter
        val layoutManager = GalleryGridLayoutManager(AppContextHolder.getContext(), 2)
        binding.photoGrid.layoutManager = layoutManager
        // With spanCount 2, a DataTitle or ToolData row returns 2 and fills its row, while media
        // items return 1 and sit two per row; a position outside the list returns 1.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = adapter.items.getOrNull(position)
                return if (item != null && (item is DataTitle || item is ToolData)) layoutManager.spanCount else 1
            }
        }
        adapter.callback = for__2(this, 13)

        // The query and grouping run on the calling thread, here the main thread, during view
        // setup.
        loadMedia()

        binding.photoRefreshLayout.setOnRefreshListener(CallbackDispatcher(this, 28))

        CoroutineLauncher.launch(LifecycleScopes.scopeFor(this)) { MyWorkPhotoFlowCollector(this@MyWorkPhotoFragment)() }
    }

    fun loadMedia() {
        // The flag is only read here; its value is not used.
        cancelled
        val groupedMedia = groupMediaByDate(
            queryMediaWithSelection(
                MediaTypeEnum.TYPE_IMAGES,
                FileAccessHelper.getFolderPath(AppContextHolder.getContext())
            )
        )
        // Exactly one of the two layouts is visible: an empty result shows only the empty-state
        // layout, otherwise only the refreshable list.
        MediaUtils.setVisibleOrGone(binding.emptyListLayout, groupedMedia.isEmpty())
        MediaUtils.setVisibleOrGone(binding.photoRefreshLayout, groupedMedia.isNotEmpty())
        // Only BaseData entries from the grouped result are passed on; any other entries are
        // dropped before collection.
        CoroutineLauncher.launch(LifecycleScopes.scopeFor(this)) { MediaFlowCollector(groupedMedia.filterIsInstance<BaseData>()).run() }
    }
}
