/*
 * Shows the albums in a three-column grid where title rows span the full width. It opens
 * MediaFolderActivity either for a special collection type or for a chosen directory. The view
 * binding lives from onCreateView to onDestroyView and is nulled there, so most later view access
 * goes through safe calls. Loading runs AlbumLoadCoroutine in this fragment's lifecycle scope on
 * the main dispatcher, started from onViewCreated and again from every onResume. Pull-to-refresh
 * goes through a CallbackDispatcher created with code 25.
 */
package com.bramerel.hidden.gallery.fragment

import Coroutines.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
import androidx.recyclerview.widget.RecyclerView
import androidx.work.import__2
import app.async.AlbumLoadCoroutine
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.DirectoryTypeEnum
import com.bramerel.hidden.gallery.activities.JumpFolderTypeEnum
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.adapters.AlbumsAdapter
import com.bramerel.hidden.gallery.databinding.FragmentAlbumsBinding
import com.bramerel.hidden.gallery.models.DirectoryData
import com.bramerel.hidden.gallery.models.DirectoryTitleData
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager
import app.datefmt.cancelled
import app.dispatch.CallbackDispatcher
import app.lazy.Lazies
import listeners.DirectoryClickListener
import app.util.LifecycleScopes

class AlbumFragment : BaseFragment(), DirectoryClickListener {

    /**
     * The adapter is built on first access and survives view recreation, because onDestroyView
     * clears only the binding.
     */
    private val albumsAdapterHolder = Lazies.lazy { AlbumsAdapter() }
    /**
     * Request code shared by both MediaFolderActivity launches.
     */
    val directoryRequestCode = 1003

    var binding: FragmentAlbumsBinding? = null

    /**
     * Cancelled in onDestroyView, together with dropping the binding.
     */
    var loadJob: Job? = null
    var lastLoadTime = 0L
    var lastRefreshTime = 0L
    val refreshTimeout = 3000L

    var resumed = false

    /**
     * The cast holds because the holder only ever creates an AlbumsAdapter.
     */
    val albumsAdapter: AlbumsAdapter
        get() = albumsAdapterHolder.value as AlbumsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlbumsBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val galleryGrid = binding?.albumsGrid
        galleryGrid?.adapter = albumsAdapter

        // The grid must already carry a GalleryGridLayoutManager; a null grid or a different
        // manager makes this cast throw.
        val lm = galleryGrid?.layoutManager as GalleryGridLayoutManager
        lm.orientation = RecyclerView.VERTICAL
        lm.spanCount = 3
        lm.spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Title rows take all spanCount columns and every other item takes one; a position
                // past the end yields null, which is not a title, so it gets 1.
                val isDirectoryHeader =
                    albumsAdapter.items.getOrNull(position) is DirectoryTitleData
                return if (isDirectoryHeader) lm.spanCount else 1
            }
        }

        albumsAdapter.listener = this

        binding?.refreshLayout?.setOnRefreshListener(CallbackDispatcher(this, 25))
        loadAlbums()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any running load before the binding it could use is set to null.
        loadJob?.cancel(null)
        binding = null
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        // cancelled is a top-level flag, so this write is seen by all code that reads it, not just
        // this fragment.
        cancelled = true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a fresh view starts two loads: one from onViewCreated and this
        // one.
        loadAlbums()
        val adapterItemCount = albumsAdapter.items.size
        // With no items yet, the refresh spinner stays on while loading.
        if (adapterItemCount == 0) {
            binding?.refreshLayout?.isRefreshing = true
        }
    }

    override fun openDirectoryType(dte: DirectoryTypeEnum) {
        // Each known type maps to a localized title, with a fallback when the fragment has no
        // activity; any other type gets an empty name.
        val name = when (dte) {
            DirectoryTypeEnum.RECENT -> activity?.getString(R.string.recent)
                ?: import__2.catch__3(byteArrayOf(), byteArrayOf())
            DirectoryTypeEnum.FAVORITES -> activity?.getString(R.string.favorite)
                ?: import__2.catch__3(byteArrayOf(), byteArrayOf())
            DirectoryTypeEnum.SCREENSHOT -> activity?.getString(R.string.screenshot)
                ?: import__2.catch__3(byteArrayOf(), byteArrayOf())
            DirectoryTypeEnum.RECYCLE_BIN -> activity?.getString(R.string.recycle_bin)
                ?: import__2.catch__3(byteArrayOf(), byteArrayOf())
            else -> ""
        }
        val intent = Intent(activity, MediaFolderActivity::class.java)
        intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), name)
        intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), dte.name)
        startActivityForResult(intent, directoryRequestCode)
    }

    override fun openDirectory(data: DirectoryData) {
        val intent = Intent(activity, MediaFolderActivity::class.java)
        intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), data.directoryName)
        intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), data.path)
        // Adds a third extra, ALBUM's value, which openDirectoryType does not send.
        intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), JumpFolderTypeEnum.ALBUM.value)
        startActivityForResult(intent, directoryRequestCode)
    }

    fun loadAlbums() {
        // Each call starts its own AlbumLoadCoroutine run; the launcher's result is not stored, so
        // loadJob is not set here.
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), Dispatchers.Main, null, { AlbumLoadCoroutine(this@AlbumFragment).run() }, 2)
    }

}
