/*
 * Shows a tabbed pager of all, photo and video media for picking items to move into a vault, and
 * opens the move dialog from that selection. The view model's selectedItems LiveData drives both
 * the local selectedItems copy and the import button's visibility. On every resume, syncVault
 * reloads vault directory info on the IO dispatcher and runs vaultGroupByDateCoroutine. The
 * syncing flag makes an overlapping call return early. onPause and onDestroy set the shared
 * cancelled flag, and onPause also clears syncing. showMoveDialog picks one of two VaultEditDialog
 * forms, depending on whether a target vault name came in the intent.
 */
package com.bramerel.hidden.gallery.activities

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.work.import__2
import com.google.android.material.tabs.TabLayoutMediator
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.adapters.VaultViewSelectPagerAdapter
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityVaultSelectBinding
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.models.VaultDirectoryData
import com.bramerel.hidden.gallery.viewmodel.VaultSelectViewModel
import app.dialog2.VaultEditDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.datefmt.cancelled
import app.coroutines.VaultDirectorySelectHandler
import app.coroutines.VaultSelectClickListener
import app.coroutines.vaultGroupByDateCoroutine
import app.util2.FileAccessHelper
import com.bramerel.hidden.gallery.extensions.setVisibleOrGone

class VaultSelectActivity : BaseActivity() {

    companion object {
        @JvmField
        val defaultFlags = 0

        @JvmStatic
        suspend fun syncVault(activity: VaultSelectActivity) {
            // A second call made while a sync is running returns at once. The flag is cleared
            // after the IO block finishes, or earlier by onPause.
            if (activity.syncing) {
                return
            }
            activity.syncing = true
            withContext(Dispatchers.IO) {
                // groupMedia is assigned before grouping starts, so vaultGroupByDateCoroutine
                // works on the freshly loaded directory list.
                activity.viewModel.groupMedia = FileAccessHelper.getAvailableVaultInfo(App.instance)
                vaultGroupByDateCoroutine(activity)
            }
            activity.syncing = false
        }

        @JvmStatic
        suspend fun showMoveDialog(
            activity: VaultSelectActivity,
            mutableListOf: ArrayList<MediaData>
        ) {
            lateinit var list: ArrayList<VaultDirectoryData>
            // withContext suspends until the block returns, so list is assigned before the
            // emptiness check reads it.
            withContext(Dispatchers.IO) {
                list = FileAccessHelper.getAvailableVaultInfo(activity)
            }
            // When no vault directory is found, one is created, marked checked and appended.
            if (list.isEmpty()) {
                val createVaultDirectory =
                    FileAccessHelper.createVaultDirectory(App.instance.applicationContext)
                createVaultDirectory.isChecked = true
                list.add(createVaultDirectory)
            }

            // A target vault from the intent selects the titled dialog with handler mode 0.
            // Without one, the plain dialog gets mode 1.
            if (activity.targetVault != null) {
                VaultEditDialog(
                    activity,
                    R.string.move_to_vault,
                    R.string.move_to_vault_content,
                    true,
                    callback = VaultDirectorySelectHandler(activity, mutableListOf as MutableList<Any?>, 0)
                ).show()
            } else {
                VaultEditDialog(activity, VaultDirectorySelectHandler(activity, mutableListOf as MutableList<Any?>, 1)).show()
            }
        }
    }

    var syncing = false
    var selectionMode = 0
    val viewModel: VaultSelectViewModel by lazy { ViewModelProvider(this)[VaultSelectViewModel::class.java] }
    val selectedItems = ArrayList<MediaData>()
    var hasPendingMove = false
    var targetVault: String? = null
    val binding: ActivityVaultSelectBinding by lazy { ActivityVaultSelectBinding.inflate(layoutInflater) }
    var pagerAdapter: VaultViewSelectPagerAdapter? = null
    override fun getRootLayout(): ConstraintLayout = binding.root

    init {
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This is null when the extra is absent, which sends showMoveDialog to its second dialog
        // form.
        targetVault = intent.getStringExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()))

        val tabTitles =
            arrayListOf(getString(R.string.vault_select_all), getString(R.string.vault_select_photos), getString(R.string.vault_select_videos))
        pagerAdapter = VaultViewSelectPagerAdapter(supportFragmentManager, lifecycle)
        binding.vaultSelectViewPager.adapter = pagerAdapter
        // Existing tab listeners are cleared before TabLayoutMediator links the tabs to the pager
        // pages.
        binding.vaultSelectTabLayout.clearOnTabSelectedListeners()
        TabLayoutMediator(binding.vaultSelectTabLayout, binding.vaultSelectViewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        binding.vaultSelectTabLayout.getTabAt(0)?.select()
        // The observer replaces the local list wholesale. An empty list hides the import button
        // and leaves selectedItems empty.
        viewModel.selectedItems.observe(this) { items ->
            selectedItems.clear()
            if (items.isEmpty()) {
                binding.vaultSelectImport.setVisibleOrGone(false)
                return@observe
            }
            binding.vaultSelectImport.setVisibleOrGone(true)
            selectedItems.addAll(items)
        }
        binding.vaultSelectToolbar.setNavigationOnClickListener { finish() }
        binding.vaultSelectImport.setOnClickListener {
            lifecycleScope.launch {
                // The handler gets a fresh copy of the selection, so later observer updates do not
                // change the list it was given.
                showMoveDialog(this@VaultSelectActivity, ArrayList(selectedItems))
            }
        }
        binding.selectAllImg.setOnClickListener(VaultSelectClickListener(this, 2))
    }

    fun getSelectedMedia(): ArrayList<MediaData> {
        // The index of the visible tab is passed to mediaForPage.
        val currentPage = binding.vaultSelectViewPager.currentItem
        var mediaItem: Iterable<Any?> = emptyList<Any?>()
        lifecycleScope.launch {
            mediaItem = viewModel.mediaForPage(currentPage)
        }
        val list = ArrayList<MediaData>()
        // Only MediaData entries are kept, and any other element type is skipped.
        for (item in mediaItem) {
            if (item is MediaData) {
                list.add(item)
            }
        }
        return list
    }

    override fun onDestroy() {
        super.onDestroy()
        pagerAdapter = null
        // The shared cancelled flag is also set on pause, so both leaving and destroying the
        // screen signal it.
        cancelled = true
    }

    override fun onPause() {
        super.onPause()
        // Clearing syncing lets the next resume start a fresh sync even if the previous one was
        // interrupted.
        syncing = false
        cancelled = true
    }

    override fun onResume() {
        super.onResume()
        // A sync runs on every resume, including the first one after onCreate.
        lifecycleScope.launch {
            syncVault(this@VaultSelectActivity)
        }
    }
}
