/*
 * Shows videos in a four-column grid inside a pull-to-refresh layout, and reloads the list on
 * first view, on pull, on resume when the list is empty, and whenever MediaObserverRegistry
 * reports a change through onChange. Every reload goes through the companion loadItems, which uses
 * the fragment's loading flag to skip overlapping requests and runs GalleryVideoLoader3 on the IO
 * dispatcher. The item list lives in the companion object, so all instances of the fragment share
 * it and it outlives the view. Taps open a folder screen, a detail screen, or the editor, cleanup
 * and vault screens, with extras keyed by values from import__2.catch__3.
 */
package com.bramerel.hidden.gallery.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.work.import__2

import app.analytics.AnalyticsHelper
import ContextHolder.AppContextHolder as AppContext
import app.datefmt.ChangeListener
import app.async.GalleryVideoLoader3
import app.datefmt.cancelled
import app.datefmt.MediaObserverRegistry
import listeners.MediaDataListener as OnItemClickListener
import app.util2.MediaUtils

import com.bramerel.hidden.gallery.activities.CleanUpMainActivity
import com.bramerel.hidden.gallery.activities.EditActivity
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.activities.VaultPasswordActivity
import com.bramerel.hidden.gallery.adapters.MediaDataAdapter
import com.bramerel.hidden.gallery.databinding.FragmentGalleryVideoBinding
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.MediaCount
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalleryVideoFragment : BaseFragment(), OnItemClickListener, ChangeListener {

    /**
     * Nullable because it exists only from onCreateView until onDestroy clears it; later code
     * reaches the views through safe calls.
     */
    var binding: FragmentGalleryVideoBinding? = null
    val adapter: MediaDataAdapter = MediaDataAdapter()
    /**
     * Set while a load runs, so loadItems returns at once for any overlapping call; onPause also
     * clears it.
     */
    private var loading = false
    /**
     * Passed to each startActivityForResult call made by this fragment.
     */
    private val requestCode: Int = 1002

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentGalleryVideoBinding.inflate(inflater)
        return binding!!.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.videoGrid?.adapter = adapter
        // The grid must already carry a GalleryGridLayoutManager, otherwise this cast throws.
        val layoutManager = binding?.videoGrid?.layoutManager as GalleryGridLayoutManager
        layoutManager.orientation = GridLayoutManager.VERTICAL
        layoutManager.spanCount = 4
        // Lets header and tool rows fill all four columns while media cells take one each.
        layoutManager.spanSizeLookup = GridSpanSizeLookup(this, layoutManager)
        adapter.clickListener = this
        binding?.videoRefreshLayout?.isRefreshing = true
        binding?.videoRefreshLayout?.setOnRefreshListener {
            lifecycleScope.launch {
                loadItems(this@GalleryVideoFragment)
            }
        }
        // The listener is set before registering so change notifications reach this fragment's
        // onChange.
        MediaObserverRegistry.listener = this
        MediaObserverRegistry.register()
        lifecycleScope.launch {
            loadItems(this@GalleryVideoFragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // Stop watching the media store for changes
        try {
            AppContext.get().contentResolver.unregisterContentObserver(MediaObserverRegistry.observer)
        } catch (_: Exception) {
        }
        cancelled = true
    }

    override fun onPause() {
        super.onPause()
        loading = false
    }

    override fun onResume() {
        super.onResume()
        // The shared list stays filled across pauses, so a reload starts only when it is still
        // empty.
        if (items.isEmpty()) {
            lifecycleScope.launch {
                loadItems(this@GalleryVideoFragment)
            }
        }
    }

    override fun onItemClick(position: Int) {
        val item = items[position]
        // A MediaCount entry opens the folder screen for its group; any other entry is treated as
        // MediaData and opens its detail screen.
        if (item is MediaCount) {
            val activity = activity ?: return
            if (activity.isFinishing) {
                return
            }
            val intent = Intent(activity, MediaFolderActivity::class.java)
            intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), item.title)
            // The folder screen gets the day range of item.date: the start of that day in seconds
            // and the end-of-day timestamp from MediaUtils.
            intent.putExtra(
                import__2.catch__3(byteArrayOf(), byteArrayOf()),
                MediaUtils.getStartOfDaySeconds(item.date)
            )
            intent.putExtra(
                import__2.catch__3(byteArrayOf(), byteArrayOf()),
                MediaUtils.getEndOfDayTimestamp(item.date)
            )
            intent.putExtra(
                import__2.catch__3(byteArrayOf(), byteArrayOf()),
                import__2.catch__3(byteArrayOf(), byteArrayOf())
            )
            // Started for a result with requestCode 1002, like the cleanup and vault screens.
            this.startActivityForResult(intent, this.requestCode)
        } else {
            val activity = activity ?: return
            if (activity.isFinishing) {
                return
            }
            val intent = Intent(activity, MediaDetailActivity::class.java)
            // Every entry that is not a MediaCount is cast to MediaData here, so clickable
            // positions must hold only these two kinds.
            intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), (item as MediaData).path)
            intent.putExtra(
                import__2.catch__3(byteArrayOf(), byteArrayOf()),
                import__2.catch__3(byteArrayOf(), byteArrayOf())
            )
            startActivity(intent)
        }
    }

    override fun openEditor() {
        startActivity(Intent(requireActivity(), EditActivity::class.java))
    }

    /**
     * Called when the registered media observer reports a change; it reloads through the same
     * guarded loadItems path.
     */
    override fun onChange() {
        try {
            lifecycleScope.launch {
                loadItems(this@GalleryVideoFragment)
            }
        } catch (_: Exception) {
        }
    }

    override fun onCleanUpClicked() {
        // The tagged analytics event is logged before the cleanup screen opens.
        AnalyticsHelper.logTagged(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        startActivityForResult(
            Intent(activity, CleanUpMainActivity::class.java),
            requestCode
        )
    }

    override fun onVaultClicked() {
        AnalyticsHelper.logTagged(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        val intent = Intent(activity, VaultPasswordActivity::class.java)
        intent.putExtra(
            import__2.catch__3(byteArrayOf(), byteArrayOf()),
            import__2.catch__3(byteArrayOf(), byteArrayOf())
        )
        startActivityForResult(
            intent, requestCode
        )
    }

    companion object {
        val items: MutableList<BaseData> = mutableListOf()

        /**
         * The check and set of loading happen on the caller's thread before switching to
         * Dispatchers.IO, so a second call made while the first is suspended returns at once. For
         * example, a pull-to-refresh during the initial load is dropped rather than starting a
         * second GalleryVideoLoader3.
         */
        suspend fun loadItems(fragment: GalleryVideoFragment) {
            if (fragment.loading) {
                return
            }
            fragment.loading = true
            withContext(Dispatchers.IO) {
                GalleryVideoLoader3(fragment)
            }
            // Reached only after the loader returns from the IO dispatcher, which lets later calls
            // load again.
            fragment.loading = false
        }
    }
}
