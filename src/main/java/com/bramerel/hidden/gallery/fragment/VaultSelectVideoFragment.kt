/*
 * Shows a four-column grid of videos to pick from and sends the adapter's callbacks to an
 * activity-scoped VaultSelectViewModel. A tap puts the item into the shared selectedMedia list and
 * opens MediaDetailActivity. A long press adds the item to the view model's selection, and a check
 * callback removes it. onViewCreated runs after onCreateView has set binding, configures the grid,
 * then launches VaultSelectVideoCollector on the lifecycle scope.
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
import com.bramerel.hidden.gallery.adapters.VaultSelectAdapter
import com.bramerel.hidden.gallery.databinding.FragmentVaultVideoBinding
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.viewmodel.VaultSelectViewModel
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager
import kotlinx.coroutines.launch
import listeners.PermissionCallback
import app.async.MediaDataSuspendAction
import app.async.VaultSelectVideoCollector
import app.datefmt.cancelled

class VaultSelectVideoFragment : BaseFragment(), PermissionCallback {

    /**
     * Set in onCreateView and cleared in onDestroy, so every use goes through safe calls.
     */
    var binding: FragmentVaultVideoBinding? = null

    companion object {
        @JvmField
        val selectedMedia = ArrayList<MediaData>()
    }

    /**
     * Scoped to the activity, so this fragment gets the activity's single VaultSelectViewModel and
     * its selection.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity())[VaultSelectViewModel::class.java]
    }
    /**
     * Created on first use in onViewCreated and bound to the same view model.
     */
    val adapter by lazy {
        VaultSelectAdapter(viewModel)
    }


    override fun onMediaClick(data: MediaData){
        activity?.let {
            // A finishing activity opens no new screen, and return@let leaves only the let block.
            if (it.isFinishing) return@let
            // Clearing first leaves just the tapped item in the list.
            selectedMedia.clear()
            selectedMedia.add(data)

            val intent = Intent(activity, MediaDetailActivity::class.java)
            intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), data.path)
            intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()),
                import__2.catch__3(byteArrayOf(), byteArrayOf()))
            startActivity(intent)
        }
    }

    override fun onMediaLongClick(data: MediaData){
        viewModel.addItem(data)
        // The suspend action runs in the fragment's lifecycle scope, which cancels it when the
        // fragment is destroyed.
        lifecycleScope.launch {
            MediaDataSuspendAction(data)
        }
    }

    override fun onMediaChecked(data: MediaData) {
        viewModel.removeItem(data)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with no parent container.
        binding = FragmentVaultVideoBinding.inflate(inflater)
        return binding?.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // Sets the shared cancelled flag, as onPause also does.
        cancelled = true
    }

    override fun onPause() {
        super.onPause()
        binding?.vaultVideoRefreshLayout?.isRefreshing = false
        // Asks the view model to reload its items on every pause.
        viewModel.loadItems()

        cancelled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.vaultVideoGrid?.adapter = adapter

        (binding?.vaultVideoGrid?.layoutManager as GalleryGridLayoutManager).apply {
            orientation = RecyclerView.VERTICAL
            // Four columns: a title or tool row gets span 4 and fills its row, while any other
            // item takes 1 of the 4.
            spanCount = 4
            // Title and tool rows take the full width of the grid
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if(adapter.isTitleOrToolAt(position)) this@apply.spanCount else 1
                }
            }
        }
        adapter.selectionListener = this
        // The user cannot pull to refresh, but the indicator spins from setup until onPause turns
        // it off.
        binding?.vaultVideoRefreshLayout?.isEnabled = false
        binding?.vaultVideoRefreshLayout?.isRefreshing = true

        // Bound to viewLifecycleOwner so updates stop when the view is gone, and each emitted list
        // is marked selected in the adapter.
        viewModel.selectedItems.observe(viewLifecycleOwner) { list ->
            adapter.setMediaSelected(list, true)
        }
        // Launched after the adapter, listener and indicator are ready, and this fragment is
        // passed to the block.
        lifecycleScope.launch(block = VaultSelectVideoCollector(this))
    }

}
