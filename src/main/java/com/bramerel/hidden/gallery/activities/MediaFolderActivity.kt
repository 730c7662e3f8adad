/*
 * Shows a folder's media in a four-column grid and wires the toolbar, pull-to-refresh and bottom
 * action buttons from the launching intent's extras. onCreate reads the extras, sets up the grid,
 * and hands each button a FolderActionClickListener with its own integer code. onResume hides
 * every bottom bar, clears the selection and starts mediaFolderLoad in lifecycleScope each time
 * the screen returns. refreshContent and onPause share the isLoading flag, so a refresh can start
 * again after the activity pauses.
 */
package com.bramerel.hidden.gallery.activities

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.import__2
import ContextHolder.AppContextHolder
import callbacks.VaultDirectoryCallback
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.adapters.MediaFolderAdapter
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityFolderMediaBinding
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.models.VaultDirectoryData
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager
import app.dispatch.CallbackDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.AppLockDataWrapper
import app.coroutines.FolderActionClickListener
import app.coroutines.folderListLoader
import app.coroutines.loadMediaFolderList
import app.coroutines.mediaFolderLoad
import okhttp3.for__2
import app.datefmt.cancelled
import data.model.storage.FilterOptions
import app.util2.MediaUtils
import app.util2.FileAccessHelper

class MediaFolderActivity : BaseActivity(), AppLockDataWrapper {
    companion object {
        /**
         * Held in the companion, so every instance of this activity shares one list;
         * CopyOnWriteArrayList lets readers iterate over a snapshot while other threads add or
         * remove items.
         */
        val activeInstances = java.util.concurrent.CopyOnWriteArrayList<MediaData>()
    }

    /**
     * Guard for refreshContent: while true, further refresh calls return at once.
     */
    var isLoading: Boolean = false
    var isBusy: Boolean = false
    var parentFolder: String? = null
    var folderTitle: String? = null
    var folderId: String? = null
    var sourceType: String? = null
    var jumpFolderType: Int = 0
    var isSelectionMode = false
    var isEmptyState = false
    var hasChanged = false
    var hasDeleted = false
    var isProcessing = false

    /**
     * Inflated on the first getBinding call; onCreate makes that call before setContentView, so
     * every later call gets the same views.
     */
    private val bindingLazy = lazy { ActivityFolderMediaBinding.inflate(layoutInflater) }
    private val adapterLazy = lazy { MediaFolderAdapter() }
    val selectedItems = java.util.concurrent.CopyOnWriteArrayList<MediaData>()
    var filterType: String? = ""
    var folderPath:String?=""
    override fun getRootLayout(): ConstraintLayout = getBinding().rootView

    /**
     * Suspends until loadMediaFolderList finishes on the IO dispatcher, which keeps that work off
     * the main thread.
     */
    suspend fun refreshContent() {
        if (isLoading) return
        isLoading = true
        getBinding().folderRefreshLayout.isRefreshing = true

        withContext(Dispatchers.IO) {
                loadMediaFolderList(this@MediaFolderActivity)
        }

        // Only this line and onPause clear the guard; the refresh spinner set above is not cleared
        // in this method.
        isLoading = false
    }

    /**
     * Loads directories on the IO dispatcher, makes sure one entry is checked, then passes them on
     * with a VaultDirectoryCallback that targets the caller's items list.
     */
    suspend fun loadVaultDirectories(activity: MediaFolderActivity, items: java.util.concurrent.CopyOnWriteArrayList<MediaData>) {
        val directories = withContext(Dispatchers.IO) {
           folderListLoader(activity)
        }

        // If the loader returns nothing, one vault directory is created and marked checked. For a
        // list of three entries, only index 0 is marked. The list returned by the loader must be
        // mutable, because add is called on it.
        if (directories.isEmpty()) {
            val app = App.instance
            val temp = FileAccessHelper.createVaultDirectory(AppContextHolder.getContext())
            temp.isChecked = true
            directories.add(temp)
        } else {
            directories.getOrNull(0)?.isChecked = true
        }


       // The directories are copied into an ArrayList<Any> for FilterOptions, so later changes to
       // that copy do not alter the loader's list.
       for__2(
            activity,
            FilterOptions(items = ArrayList<Any>(directories)),
            VaultDirectoryCallback(3, items, activity),

                    )
    }

    fun getBinding(): ActivityFolderMediaBinding {
        return bindingLazy.value
    }

    fun getAdapter(): MediaFolderAdapter {
        return adapterLazy.value
    }

    /**
     * The two checks are separate comparisons, each with its own computed string, and each toggles
     * a different set of bars.
     */
    fun setBottomBarsVisible(visible: Boolean) {
        if (filterType != import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            MediaUtils.setVisibleOrGone(getBinding().folderTabBottomActions, visible)
            MediaUtils.setVisibleOrGone(getBinding().bottomSpace, visible)
        }
        if (filterType == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            MediaUtils.setVisibleOrGone(getBinding().folderTabBottomActionsRecycleBin, visible)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(getBinding().rootView)

        getBinding().folderGrid.adapter = getAdapter()
        (getBinding().folderGrid.layoutManager as GalleryGridLayoutManager).apply {
            orientation = RecyclerView.VERTICAL
            spanCount = 4
        }
        // The adapter reports selection changes back to this activity.
        getAdapter().selectionCallback = this

        val intent = getIntent()
        // Only the title falls back to an empty string when its extra is missing; the other string
        // extras stay null.
        folderTitle = intent.getStringExtra(import__2.catch__3(byteArrayOf(), byteArrayOf())) ?: ""
        folderPath = intent.getStringExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        folderId = intent.getStringExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        sourceType = intent.getStringExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        filterType = intent.getStringExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        // If the extra is absent, the value defaults to JumpFolderTypeEnum.HOME.value.
        jumpFolderType =
            intent.getIntExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), JumpFolderTypeEnum.HOME.value)

        getBinding().folderMediaToolbar.apply {
            title = folderTitle
            setNavigationOnClickListener(FolderActionClickListener(this@MediaFolderActivity, 0))
        }
        getBinding().folderRefreshLayout.setOnRefreshListener(CallbackDispatcher(this@MediaFolderActivity, 20))

        if (filterType == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            MediaUtils.show(getBinding().folderVaultImport)
            getBinding().folderVaultImport.setOnClickListener(FolderActionClickListener(this@MediaFolderActivity, 2))

            // Switches the import button's runnables when dragging starts and 600 ms after the list settles
            getBinding().folderGrid.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            getBinding().folderVaultImport.apply {
                                // Cancels any hide still pending from an earlier idle state, so
                                // the button does not vanish in the middle of a drag.
                                removeCallbacks(hideRunnable)
                                post(showRunnable)
                            }
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            getBinding().folderVaultImport.apply {
                                removeCallbacks(showRunnable)
                                // If the user drags again within 600 ms, the DRAGGING branch
                                // removes this pending hide before it runs.
                                postDelayed(hideRunnable, 600)
                            }


                        }
                    }
                }
            })

        }

        if (filterType == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            MediaUtils.hide(getBinding().folderMediaDelete)
        }

        // All six buttons share one listener class and are told apart only by the integer passed
        // in.
        getBinding().folderMediaShare.setOnClickListener(FolderActionClickListener(this@MediaFolderActivity, 3))
        getBinding().folderMediaVault.setOnClickListener(FolderActionClickListener(this@MediaFolderActivity, 4))
        getBinding().folderMediaDelete.setOnClickListener(FolderActionClickListener(this@MediaFolderActivity, 5))
        getBinding().folderMediaMore.setOnClickListener(FolderActionClickListener(this@MediaFolderActivity, 6))

        getBinding().recycleBinRestore.setOnClickListener(FolderActionClickListener(this@MediaFolderActivity, 7))
        getBinding().recycleBinDelete.setOnClickListener(FolderActionClickListener(this@MediaFolderActivity, 1))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Sets the imported top-level cancelled flag; nothing in this file sets it back to false.
        cancelled = true
    }

    override fun onPause() {
        super.onPause()
        // Clears the spinner and the isLoading guard, so a refresh left unfinished when the
        // activity paused cannot block later refreshContent calls.
        getBinding().folderRefreshLayout.isRefreshing = false
        isLoading = false
    }

    override fun onResume() {
        super.onResume()
        // All bottom bars start hidden and the selection is cleared on each resume; the load below
        // then runs again in lifecycleScope, which cancels it when the activity is destroyed.
        MediaUtils.hide(getBinding().folderTabBottomActions)
        MediaUtils.hide(getBinding().bottomSpace)
        MediaUtils.hide(getBinding().folderTabBottomActionsRecycleBin)
        getAdapter().clearSelection()
        lifecycleScope.launch {  mediaFolderLoad(this@MediaFolderActivity) }
    }



}
