/*
 * Shows media in a four-column grid backed by the shared companion list mediaItems, filled by
 * running GalleryPhotoLoader2 on the IO dispatcher. onViewCreated starts the first load, then
 * wires the adapter, layout manager, span lookup, click listener, pull-to-refresh and the media
 * change listener in that order. Pull-to-refresh and onChange from MediaObserverRegistry both
 * start a new load. A click opens a folder screen for a MediaCount or a detail screen for a
 * MediaData, and tool callbacks open the clean-up, vault or editor screens. onDestroyView drops
 * the binding, unregisters the observer and sets cancelled.
 */
package com.bramerel.hidden.gallery.fragment

import app.analytics.AnalyticsHelper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.import__2
import ContextHolder.AppContextHolder
import app.async.GalleryPhotoLoader2
import com.bramerel.hidden.gallery.activities.CleanUpMainActivity
import com.bramerel.hidden.gallery.activities.EditActivity
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.activities.VaultPasswordActivity
import com.bramerel.hidden.gallery.adapters.MediaDataAdapter
import com.bramerel.hidden.gallery.databinding.FragmentGalleryPhotoBinding
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.DataTitle
import com.bramerel.hidden.gallery.models.MediaCount
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.models.ToolData
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.MediaDataListener as ItemClickListener
import app.datefmt.ChangeListener as MediaChangeListener
import app.datefmt.MediaObserverRegistry
import app.datefmt.cancelled
import app.util2.MediaUtils

class GalleryPhotoFragment : BaseFragment(), ItemClickListener,
    MediaChangeListener {

    /**
     * Non-null only from onCreateView until onDestroyView, which is why later code checks it
     * before use.
     */
    var binding: FragmentGalleryPhotoBinding? = null
    /**
     * True only while loadMediaData is running, so a call made during a load returns at once.
     */
    private var isLoading = false
    /**
     * Shared request code for the folder, clean-up and vault screens started for a result.
     */
    private val requestCode = 1001

    /**
     * The adapter is built on the first read of adapter, so every use shares one instance.
     */
    private val adapterLazy = lazy { MediaDataAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGalleryPhotoBinding.inflate(inflater)
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner is shown before the first load starts.
        if (binding != null && binding!!.imageRefreshLayout != null) binding!!.imageRefreshLayout.setRefreshing(true)

        lifecycleScope
            .launch { loadMediaData() }

        if (binding != null && binding!!.imageGrid != null) binding!!.imageGrid.adapter = this.adapter
        val layoutManager = if (binding != null && binding!!.imageGrid != null) binding!!.imageGrid.layoutManager else null
        // The grid's layout manager must be a GalleryGridLayoutManager, or this cast throws.
        val gridLayoutManager = layoutManager as GalleryGridLayoutManager

        gridLayoutManager.setOrientation(RecyclerView.VERTICAL)
        // Items take one of the four spans. GridSpanSizeLookup gives title and tool rows all four.
        gridLayoutManager.setSpanCount(4)

        gridLayoutManager.spanSizeLookup = GridSpanSizeLookup(this, gridLayoutManager)

        adapter.clickListener = this


        if (binding != null && binding!!.imageRefreshLayout != null) binding!!.imageRefreshLayout.setOnRefreshListener {
            lifecycleScope.launch { refreshMedia() }
        }


        // Add MediaChangeListener
        MediaObserverRegistry.register()
        // From here on, onChange on this fragment is called when the registry reports a media
        // change.
        MediaObserverRegistry.listener = this
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        try {
            AppContextHolder.getContext().contentResolver
                .unregisterContentObserver(MediaObserverRegistry.observer)
        } catch (e: Exception) {
            // failures while unregistering are ignored
        }
        // The shared cancelled flag is raised when the view is destroyed.
        cancelled = true
    }

    override fun onItemClick(position: Int) {
        // The position indexes the companion list mediaItems, not adapter.items, so the two lists
        // must stay in the same order.
        val item = mediaItems[position]
        // A count row opens a folder screen for its title, with the start and end of the day of
        // its date as the range.
        if (item is MediaCount) {

            val data = item

            if (this.activity == null || this.activity!!
                    .isFinishing()
            ) return

            val intent = Intent(this.activity, MediaFolderActivity::class.java)
            intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), data.title)
            intent.putExtra(
                import__2.catch__3(byteArrayOf(), byteArrayOf()),
                MediaUtils.getStartOfDaySeconds(data.date)
            )

            intent.putExtra(
                import__2.catch__3(byteArrayOf(), byteArrayOf()),
                MediaUtils.getEndOfDayTimestamp(data.date)
            )
            intent.putExtra(
                import__2.catch__3(byteArrayOf(), byteArrayOf()),
                import__2.catch__3(byteArrayOf(), byteArrayOf())
            )

            // Started for a result under requestCode.
            startActivityForResult(intent, this.requestCode)
        } else {
            if (this.activity == null || this.activity!!
                    .isFinishing()
            ) return

            // Any item that is not a MediaCount is cast to MediaData, and any other type throws
            // here.
            val fileItem = item as MediaData

            val intent =
                Intent(this.activity, MediaDetailActivity::class.java)
            intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), fileItem.path)
            intent.putExtra(
                import__2.catch__3(byteArrayOf(), byteArrayOf()),
                import__2.catch__3(byteArrayOf(), byteArrayOf())
            )

            startActivity(intent)
        }
    }

    override fun onCleanUpClicked() {
        // The analytics event is logged before the clean-up screen opens.
        AnalyticsHelper.logTagged(import__2.catch__3(byteArrayOf(), byteArrayOf()))

        val intent: Intent =
            Intent(this.activity, CleanUpMainActivity::class.java)
        startActivityForResult(intent, this.requestCode)
    }

    override fun onVaultClicked() {
        AnalyticsHelper.logTagged(
            import__2.catch__3(byteArrayOf(), byteArrayOf())
        )
        val intent: Intent =
            Intent(this.activity, VaultPasswordActivity::class.java)
        intent.putExtra(
            import__2.catch__3(byteArrayOf(), byteArrayOf()),
            import__2.catch__3(byteArrayOf(), byteArrayOf())
        )
        startActivityForResult(intent, this.requestCode)
    }


    /**
     * The flag is set before the IO work and cleared after it, so overlapping calls from refresh
     * and onChange start no second load.
     */
    suspend fun loadMediaData() {
        // Prevent multiple simultaneous loads
        if (isLoading) return

        isLoading = true
        // GalleryPhotoLoader2 is built with this fragment off the main thread.
        withContext(Dispatchers.IO) { GalleryPhotoLoader2(this@GalleryPhotoFragment) }
        isLoading = false
    }

    private suspend fun refreshMedia() {
        // The empty-state text and image are hidden before the reload so they do not show during
        // the refresh.
        if (binding != null) { MediaUtils.hide(binding!!.noContentText); MediaUtils.hide(binding!!.noContentImage) }
        loadMediaData()
    }

    val adapter: MediaDataAdapter
        get() = adapterLazy.value

    /**
     * Each reported change waits 500 ms on the IO dispatcher and then calls loadMediaData. A
     * change that arrives during a load is dropped by the isLoading check.
     */
    override fun onChange() {
        lifecycleScope
            .launch(Dispatchers.IO) {
                delay(500)
                loadMediaData()
            }
    }

    override fun openEditor() {
        // requireActivity throws if the fragment is not attached.
        val intent: Intent = Intent(requireActivity(), EditActivity::class.java)
        startActivity(intent)
    }

    private class GridSpanSizeLookup internal constructor(
        private val fragment: GalleryPhotoFragment,
        private val layoutManager: GalleryGridLayoutManager
    ) :
        GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Titles and tool rows span the full width
            val item = fragment.adapter.items.getOrNull(position)
            // With spanCount 4, a DataTitle or ToolData row gets 4 and fills a line, and a media
            // item gets 1. A position past the end of adapter.items gives null and so gets 1.
            return if (item is DataTitle || item is ToolData) layoutManager.spanCount
            else 1
        }
    }

    companion object {
        /**
         * A single list held in the companion object and shared by every instance of this
         * fragment.
         */
        @JvmField
        val mediaItems = ArrayList<BaseData>()

        /**
         * Calls loadMediaData on the given fragment, so the isLoading check applies here too.
         */
        suspend fun loadMediaAsync(fragment: GalleryPhotoFragment) = fragment.loadMediaData()
    }
}
