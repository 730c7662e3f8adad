/*
 * Shows the locked apps as a three-column grid and handles an item's lock toggle. The list comes
 * from the hiddenApps flow of an activity-scoped AppLockListViewModel, which AppUnLockFragment
 * shares. On a toggle, the fragment launches an icon refresh and then either appends the item to
 * hiddenApps or launches its removal. Each new list is collected back into the adapter.
 */
package com.bramerel.hidden.gallery.lock.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.applock.flow.RefreshLockedIcons
import app.applock.flow.RemovePackageFromHidden
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.databinding.FragmentAppLockBinding
import com.bramerel.hidden.gallery.lock.adaptter.LockListMultiselectAdapter
import com.bramerel.hidden.gallery.lock.models.AppLockData
import com.bramerel.hidden.gallery.lock.viewmodel.AppLockListViewModel
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import x2.AppLockItemListener

class AppLockFragment : Fragment(), AppLockItemListener {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentAppLockBinding

    /**
     * Scoped to the hosting activity, so every fragment of that activity gets this same instance
     * and its flows.
     */
    val viewModel: AppLockListViewModel by lazy {
        ViewModelProvider(requireActivity())[AppLockListViewModel::class.java]
    }

    val adapter by lazy { LockListMultiselectAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppLockBinding.inflate(inflater)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.appLockListGrid.adapter = adapter
        binding.appLockListGrid.layoutManager = GalleryGridLayoutManager(requireActivity(), 3)
        // Set as listener so the adapter's toggles come back through onAppLockDataChanged.
        adapter.listener = this

        lifecycleScope.launch {
            viewModel.hiddenApps.collect { result ->
                adapter.setItems(result)
            }
        }

        // The cast throws if the parent fragment is not a LockFragment.
        binding.setUpNowButton.setOnClickListener {
            // To the lock tab's other page, the unlocked apps (the app has no navigation graph)
            (parentFragment as LockFragment).binding.appLockViewPager.currentItem = 0
        }
    }

    /**
     * Handles changes in app lock data and updates accordingly.
     * @param data The changed application data.
     */

    override fun onAppLockDataChanged(data: AppLockData) {
        val locked = data.isLocked
        // viewModelScope keeps these jobs running after this fragment is gone, until the view
        // model is cleared.
        viewModel.viewModelScope.launch {
            RefreshLockedIcons(viewModel, data, locked)
        }

        // If the app is locked, add it to the locked list
        if (data.isLocked) {
            // A new list is built because a MutableStateFlow emits only when the new value
            // differs, so mutating the current list in place would not reach the collector.
            viewModel.hiddenApps.update {
                it.toMutableList().apply {
                    add(data)
                }
            }
        } else {
            // If the app is unlocked, remove it from the locked list
            viewModel.viewModelScope.launch {
                RemovePackageFromHidden(viewModel, data)
            }
        }
    }

}
