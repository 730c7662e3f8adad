/*
 * Shows vault media in a four-column grid. The selection lives in a VaultSelectViewModel scoped to
 * the host activity, which the adapter and any sibling fragment in that activity share. The
 * adapter reports user actions through the PermissionCallback methods: a tap opens
 * MediaDetailActivity, a long press adds the item to the selection and a check removes it.
 * onViewCreated wires the grid and shows the spinner until the first selectedItems value arrives,
 * then starts a collector coroutine. Pausing and destroying both set the shared cancelled flag,
 * and pausing also asks the ViewModel to reload.
 */
package com.bramerel.hidden.gallery.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.work.import__2
import app.async.MediaDataSuspendAction
import app.async.VaultSelectAllFlowCollector
import app.datefmt.cancelled
import listeners.PermissionCallback
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.adapters.VaultSelectAdapter
import com.bramerel.hidden.gallery.databinding.FragmentVaultAllBinding
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.viewmodel.VaultSelectViewModel
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager
import kotlinx.coroutines.launch

class VaultSelectAllFragment : BaseFragment(),
    PermissionCallback {

    companion object {
        /**
         * JvmField exposes the list as a static field shared by every instance of this fragment.
         * At each detail launch it holds only the tapped item.
         */
        @kotlin.jvm.JvmField
        val selectedMedia:ArrayList<MediaData> = ArrayList()
    }

    var binding: FragmentVaultAllBinding?=null
    val viewModel: VaultSelectViewModel by lazy {
        // Keyed to requireActivity(), so the first access must come after the fragment is
        // attached. The adapter below is built with this same instance.
        ViewModelProvider(requireActivity())[VaultSelectViewModel::class.java]
    }

    val adapter: VaultSelectAdapter by lazy {
        VaultSelectAdapter(viewModel)
    }

    override fun onMediaClick(mediaData: MediaData) {
        val context = activity
        // activity is null once the fragment is detached, and a finishing activity must not start
        // a new screen.
        if (context != null && !context.isFinishing) {
            selectedMedia.clear()
            selectedMedia.add(mediaData)
            val intent = Intent(context, MediaDetailActivity::class.java)
            // The intent carries the tapped item's path plus one more fixed extra.
            intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), mediaData.path)
            intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), import__2.catch__3(byteArrayOf(), byteArrayOf()))
            startActivity(intent)
        }
    }

    override fun onMediaLongClick(mediaData: MediaData) {
        viewModel.addItem(mediaData)
        // The selection changes synchronously first. MediaDataSuspendAction then runs in a
        // coroutine bound to the fragment's lifecycle, which cancels it when the fragment is
        // destroyed.
        lifecycleScope.launch { MediaDataSuspendAction(mediaData) }
    }

    override fun onMediaChecked(mediaData: MediaData) {
        viewModel.removeItem(mediaData)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVaultAllBinding.inflate(inflater)
        return binding!!.rootView

    }

    override fun onDestroy() {
        super.onDestroy()
        binding= null
        // cancelled is a top-level flag outside this class. It is set here and in onPause, and
        // nothing in this class resets it.
        cancelled=true
    }

    override fun onPause() {
        super.onPause()
        binding?.vaultAllRefreshLayout?.isRefreshing = false
        // The ViewModel reloads its items each time this screen leaves the foreground.
        viewModel.loadItems()
        cancelled=true
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.vaultAllGrid?.adapter = adapter
        // The layout must supply a GalleryGridLayoutManager; a missing binding or a different
        // manager type makes this cast throw.
        val gridLayoutManager = binding?.vaultAllGrid?.layoutManager as GalleryGridLayoutManager
        gridLayoutManager.apply {
            orientation = GridLayoutManager.VERTICAL
            spanCount = 4
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With spanCount 4, a title or tool row returns 4 and fills a whole line,
                    // while each media cell returns 1, so four thumbnails share a row.
                    return if (adapter.isTitleOrToolAt(position)) {
                        gridLayoutManager.spanCount
                    } else {
                        1
                    }
                }
            }
        }
        adapter.selectionListener = this@VaultSelectAllFragment
        // Pull-to-refresh is disabled for the user, but the spinner is forced on as a loading
        // indicator.
        binding?.vaultAllRefreshLayout?.isEnabled = false
        binding?.vaultAllRefreshLayout?.isRefreshing=true
        viewModel.selectedItems.observe(viewLifecycleOwner, { files ->
            binding?.vaultAllRefreshLayout?.isRefreshing=false
            adapter.setMediaSelected(files, true)
        })
        // The collector is handed this fragment and runs until the fragment's lifecycle ends.
        lifecycleScope.launch { VaultSelectAllFlowCollector(this@VaultSelectAllFragment) }
    }
}
