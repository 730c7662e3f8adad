/*
 * Shows a four-column grid of vault videos and sends VaultAdapter callbacks to a VaultViewModel
 * that ViewFactory supplies. Opening an item turns it into MediaData, stores it in the shared
 * selectedMedia list and starts MediaDetailActivity with its new path. Selecting an item adds it
 * to the view model and runs VaultDataLoader, and deleting removes it. Loading starts at the end
 * of onViewCreated through VaultVideoCollector.
 */
package com.bramerel.hidden.gallery.fragment

import androidx.work.import__2
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.adapters.VaultAdapter
import com.bramerel.hidden.gallery.databinding.FragmentVaultVideoBinding
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.models.VaultData
import com.bramerel.hidden.gallery.viewmodel.VaultViewModel
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager
import kotlinx.coroutines.launch
import listeners.KeyFormat
import app.async.VaultDataLoader
import app.async.VaultVideoCollector
import app.async.ViewFactory
import app.datefmt.cancelled

class VaultVideoFragment : BaseFragment(), KeyFormat {

    /**
     * Set in onCreateView and cleared in onDestroy, so every access uses safe calls.
     */
    var binding: FragmentVaultVideoBinding? = null

    companion object {
        /**
         * Static to Java callers and shared by every instance of this fragment.
         */
        @JvmField
        val selectedMedia = ArrayList<MediaData>()
    }

    /**
     * The lazy initializer is ViewFactory(this, 2) cast to a function, and its result is nullable,
     * so each call on the view model is a safe call.
     */
    private val viewModel by lazy(ViewFactory(this, 2) as () -> VaultViewModel?)
    val adapter by lazy {
        VaultAdapter()
    }

    override fun openDetail(data: VaultData) {

        activity?.let {
            // A finishing activity gets no detail screen, and return@let exits only the let block.
            if (it.isFinishing) return@let
            selectedMedia.clear()
            // The list is cleared and refilled so it holds only the opened item, converted from
            // VaultData.
            selectedMedia.add(data.toMediaData())

            val intent = Intent(activity, MediaDetailActivity::class.java)
            // The intent carries newPath, not the MediaData object itself.
            intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), data.newPath)
            intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()),
                import__2.catch__3(byteArrayOf(), byteArrayOf()))
            startActivity(intent)
        }

    }

    override fun onItemSelect(data: VaultData) {
        viewModel?.addItem(data)
        // Runs in the lifecycle scope, so the loader is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            VaultDataLoader(data)
        }
    }

    override fun onDeleteItem(data: VaultData) {
        viewModel?.removeItem(data)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentVaultVideoBinding.inflate(inflater)

        return binding?.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // Sets the shared cancelled flag, as onPause does too.
        cancelled = true
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding?.vaultVideoRefreshLayout?.isRefreshing = false
        // Asks the view model to reload on every pause, after the indicator has been stopped.
        viewModel?.loadItems()

        cancelled = true
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.vaultVideoGrid?.adapter = adapter

        (binding?.vaultVideoGrid?.layoutManager as GalleryGridLayoutManager).apply {
            orientation = RecyclerView.VERTICAL
            // With 4 columns, a title or tool position returns spanCount and spans the row, and
            // every other item takes one cell.
            spanCount = 4
            // Title and tool rows take the full width of the grid
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if(adapter.isTitleOrTool(position)) this@apply.spanCount else 1
                }
            }
        }
        adapter.listener = this
        // Pull-to-refresh is off, but the indicator shows as spinning until onPause.
        binding?.vaultVideoRefreshLayout?.isEnabled = false
        binding?.vaultVideoRefreshLayout?.isRefreshing = true

        // Started last, once the adapter and listener are in place, with this fragment passed to
        // the collector.
        lifecycleScope.launch(block = VaultVideoCollector(this@VaultVideoFragment))

    }

}
