/*
 * Mirrors AppLockFragment for the unlocked page and shows the selectedApps flow of the shared
 * activity-scoped AppLockListViewModel in a three-column grid. On a toggle, it launches
 * RefreshUnlockedIcons in the view model's scope. It then appends the item to selectedApps if it
 * is now locked, or launches RemovePackageFromCurrent otherwise.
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
import com.bramerel.hidden.gallery.databinding.FragmentAppUnLockBinding
import com.bramerel.hidden.gallery.lock.adaptter.LockListMultiselectAdapter
import com.bramerel.hidden.gallery.lock.models.AppLockData
import com.bramerel.hidden.gallery.lock.viewmodel.AppLockListViewModel
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager
import app.applock.flow.RefreshUnlockedIcons
import app.applock.flow.RemovePackageFromCurrent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import x2.AppLockItemListener

class AppUnLockFragment : Fragment(), AppLockItemListener {
    var binding: FragmentAppUnLockBinding? = null
    val viewModel: AppLockListViewModel by lazy {
        ViewModelProvider(requireActivity())[AppLockListViewModel::class.java]
    }
    val adapter by lazy { LockListMultiselectAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppUnLockBinding.inflate(inflater)
        // The binding was assigned on the line above, so the non-null assertion holds here.
        return binding?.rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If binding is null this block is skipped, but the adapter is still given this fragment
        // as listener below.
        binding?.let {
            val list = it.appUnLockList
            list.adapter = adapter
            list.layoutManager = GalleryGridLayoutManager(requireActivity(), 3)
        }
        adapter.listener = this

        lifecycleScope.launch {
            viewModel.selectedApps.collect { data ->
                adapter.setItems(data)
            }
        }
    }

    override fun onAppLockDataChanged(data: AppLockData) {
        // Read once so the launched refresh receives the lock state as it was at the toggle.
        val locked = data.isLocked
        viewModel.viewModelScope.launch {
            RefreshUnlockedIcons(viewModel, data, locked)
        }

        if (data.isLocked) {
            // Copying into a new list gives the MutableStateFlow a different value, so it emits to
            // the collector above.
            viewModel.selectedApps.update {
                it.toMutableList().apply {
                    add(data)
                }
            }
        } else {
            viewModel.viewModelScope.launch {
                RemovePackageFromCurrent(viewModel, data)
            }
        }
    }
}
