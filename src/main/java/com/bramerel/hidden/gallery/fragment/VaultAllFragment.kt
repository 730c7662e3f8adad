/*
 * Shows vault entries in a four-column grid and handles the taps, selections and deletions that
 * VaultAdapter sends back. onCreateView inflates the binding. onViewCreated then wires the
 * adapter, layout manager and listener, starts a collection coroutine and observes the view
 * model's items. Selections and deletions go to the lazily resolved VaultViewModel. Opening an
 * item fills the companion list selectedMedia and starts MediaDetailActivity with intent extras.
 * onPause and onDestroy clear the spinner or binding and set the shared cancelled flag.
 */
package com.bramerel.hidden.gallery.fragment

import Coroutines.CoroutineLauncher
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.work.import__2
import app.async.VaultAllCollectContinuation
import app.async.VaultDataContinuation2
import app.async.ViewFactory
import app.actions.DeleteDataWrapper
import app.datefmt.cancelled
import app.coroutines.LazyObjectFactory
import listeners.KeyFormat
import app.util.LifecycleScopes
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.adapters.VaultAdapter
import com.bramerel.hidden.gallery.databinding.FragmentVaultAllBinding
import com.bramerel.hidden.gallery.models.VaultData
import com.bramerel.hidden.gallery.viewmodel.VaultViewModel
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager

/** Vault All Fragment */
class VaultAllFragment : BaseFragment(), KeyFormat {

    companion object {
        @JvmField
        val selectedMedia = arrayListOf<Any>()
    }

    /**
     * The binding is non-null only from onCreateView until onDestroy, which is why later uses go
     * through safe calls.
     */
    var binding: FragmentVaultAllBinding? = null
    /**
     * The view model is resolved on first access. Each use casts it to a nullable VaultViewModel,
     * so a null value turns the view-model calls into no-ops.
     */
    private val viewModel = lazy(ViewFactory(this, 0))

    private val adapterLazy = lazy(LazyObjectFactory(11))

    /**
     * The object is cast on every read, but the lazy value is built once, so every read returns
     * the same adapter.
     */
    val adapter: VaultAdapter
        get() = adapterLazy.value as VaultAdapter

    override fun openDetail(data: VaultData) {
        // Returns when there is no host activity or it is finishing, so no Intent is started from
        // a detached or closing screen.
        activity ?: return
        if (activity!!.isFinishing) return
        // Clearing first keeps the list to one entry, so repeated taps do not pile up earlier
        // media.
        selectedMedia.clear()
        selectedMedia.add(data.toMediaData())
        Intent(getActivity(), MediaDetailActivity::class.java).apply {
            putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), data.newPath)
            putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), import__2.catch__3(byteArrayOf(), byteArrayOf()))
            startActivity(this)
        }
    }

    override fun onItemSelect(item: VaultData) {
        val vaultData = viewModel.value as VaultViewModel?
        vaultData?.addItem(item)
        // The coroutine runs in the fragment's lifecycle scope, after the item has been added to
        // the view model.
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, { VaultDataContinuation2(item) }, 3)
    }

    override fun onDeleteItem(item: VaultData) {
        (viewModel.value as VaultViewModel?)?.removeItem(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVaultAllBinding.inflate(inflater)
        return binding!!.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the views; after this, the safe calls elsewhere simply skip.
        binding = null
        cancelled = true
    }

    override fun onPause() {
        super.onPause()
        // Stops the spinner set in onViewCreated, then reloads the view model's items before the
        // shared flag is raised.
        binding?.vaultAllRefreshLayout?.isRefreshing = false
        (viewModel.value as VaultViewModel?)?.loadItems()
        cancelled = true
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.vaultAllGrid?.adapter = adapter
        // This is a hard cast: it throws if the binding is null or the grid uses another layout
        // manager, so onCreateView must have run.
        val manager = binding?.vaultAllGrid?.layoutManager as GalleryGridLayoutManager
        manager.setOrientation(GridLayoutManager.VERTICAL)
        manager.spanCount = 4
        // Title and tool rows take the full row width, other items one cell
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Example with 4 spans: a title or tool row returns 4 and fills a row alone, while
                // each media item returns 1, so four fit per row.
                return if (adapter.isTitleOrTool(position)) manager.spanCount else 1
            }
        }

        // Adapter events reach this fragment's overrides through this listener.
        adapter.listener = this
        // Pull-to-refresh is disabled, but the indicator shows from here until onPause turns it
        // off.
        binding?.vaultAllRefreshLayout?.isEnabled = false
        binding?.vaultAllRefreshLayout?.isRefreshing = true
        // The collector receives this fragment. The items observer below is bound to
        // viewLifecycleOwner, so it is removed with the view and a recreated view registers a new
        // one.
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, { VaultAllCollectContinuation(this@VaultAllFragment) }, 3)

        (viewModel.value as VaultViewModel?)?.items?.observe(viewLifecycleOwner, Observer(DeleteDataWrapper(this, 16)))
    }
}
