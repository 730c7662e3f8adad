/*
 * Shows a four-column media grid, where entries without a path take a full row, and a horizontal
 * strip, and lets the user pick up to MAX_SELECT_COUNT entries. Grid picks reach onMediaSelected,
 * which updates the view model's selectedMedia list and per-path counts. It then pushes the entry
 * into mediaItems, whose observer is registered in onCreate. Choosing a directory in the popup
 * calls onDirectorySelected, which queries and date-groups that folder's images on the IO
 * dispatcher and hands the result to the grid adapter on the main thread.
 */
package com.bramerel.hidden.gallery.slideshow.ui.pick_media

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivitySlidesPickMediaBinding
import com.bramerel.hidden.gallery.slideshow.adapter.ItemTouchHelperCallback
import com.bramerel.hidden.gallery.slideshow.adapter.MediaChooseAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.MediaSelectAdapter
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager
import com.bramerel.hidden.gallery.views.GalleryLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.OnMediaChooseListener
import listener.OnMediaSelectListener
import app.datefmt.cancelled
import app.datefmt.groupWrappedByDate
import app.datefmt.queryImagesWithFilter
import app.media.model.MediaEntry
import gallery.ui.DirectoryPopupWindow
import gallery.ui.DirectorySelectionListener
import gallery.ui.PopupDismissCallback
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.models.DirectoryData

class PickMediaActivity : BaseActivity(), PopupDismissCallback,
    DirectorySelectionListener, OnMediaSelectListener, OnMediaChooseListener {


    companion object {
        /**
         * Upper bound on viewModel.selectedMedia.size; onMediaSelected refuses any pick once the
         * list holds this many entries, including a repeat of a path already in it.
         */
        private const val MAX_SELECT_COUNT = 30

        /** Read by PopupDismissListener when the directory list closes. */
        @JvmField
        var state = 0

    }

    //===================================================================
    // 1. Core Components
    //===================================================================

    var progressDialog: DirectoryPopupWindow? = null
    var selectedItems: ArrayList<DirectoryData>? = null

    /**
     * Inflated lazily on first access; setContentView in onCreate is that first access, so every
     * later read shares the same views.
     */
    val binding by lazy { ActivitySlidesPickMediaBinding.inflate(layoutInflater) }
    /**
     * Scoped to this activity through ViewModelProvider, so selectedMedia, thumbnailCache and
     * mediaItems survive configuration changes.
     */
    val viewModel: PickMediaViewModel by lazy { ViewModelProvider(this)[PickMediaViewModel::class.java] }

    val selectAdapter by lazy { MediaSelectAdapter() }
    /**
     * Replaced in onCreate by the intent extra, or by the fallback value when that extra is
     * absent.
     */
    var extraValue: String = androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
    val chooseAdapter by lazy { MediaChooseAdapter() }
    var startTime = System.currentTimeMillis()


    //===================================================================
    // 2. Lifecycle & Initialization
    //===================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        extraValue = intent.getStringExtra(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
            ?: androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())

        // Runs on the IO dispatcher inside lifecycleScope, so the work is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { LoadMediaLambda(this@PickMediaActivity).run() }

        // --- Subsystem A: Grid (MediaSelectAdapter) ---
        binding.mediaSelectGrid.adapter = selectAdapter
        // Four columns; spanCount is read back by the lookup below to make full-width rows.
        val grid = GalleryGridLayoutManager(this, 4)
        binding.mediaSelectGrid.layoutManager = grid
        grid.setOrientation(GridLayoutManager.VERTICAL)

        // Items without a path (headers) take the full row
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // getOrNull keeps a position past the end of dataList from throwing, and such a
                // position gets span 1.
                val item = selectAdapter.dataList.getOrNull(position)
                // With four columns, an entry whose path is null or empty spans 4 and fills its
                // row, while any other entry spans 1.
                return if (item != null && TextUtils.isEmpty(item.path)) grid.spanCount else 1
            }
        }

        selectAdapter.listener = this // listener for selection of media

        // --- Subsystem B: Horizontal list (MediaChooseAdapter) ---
        binding.mediaChooseGrid.adapter = chooseAdapter
        binding.mediaChooseGrid.layoutManager = GalleryLinearLayoutManager(this, GridLayoutManager.HORIZONTAL)

        chooseAdapter.clickListener = this

        binding.apply {
            // The numbers 1, 2 and 3 tell one listener class which of the three controls was
            // tapped.
            cancelButton.setOnClickListener(PickMediaClickListener(this@PickMediaActivity, 1))
            makeButton.setOnClickListener(PickMediaClickListener(this@PickMediaActivity, 2))
            toolbar.setNavigationOnClickListener(PickMediaClickListener(this@PickMediaActivity, 3))
        }


        // Fires each time onMediaSelected sets mediaItems, with the entry just picked.
        viewModel.mediaItems.observe(this, FunctionDelegateAdapter(SelectionChangeHandler(this, 0)))
        val itemTouchHelper = ItemTouchHelper(
            ItemTouchHelperCallback().apply { pickMediaRef = MultiTargetHandler(this@PickMediaActivity, 0) }
        )
        itemTouchHelper.attachToRecyclerView(binding.mediaChooseGrid)
        // The adapter keeps the same helper instance that is attached to the strip.
        chooseAdapter.itemTouchHelper = itemTouchHelper
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelled = true
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, on the IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO) { loadFirstDirectory(this@PickMediaActivity) }
    }

    override fun getRootLayout(): ConstraintLayout {
        return binding.rootView
    }

    /**
     * Adds the media to the selection, or counts one more pick of an already
     * selected path, unless the selection limit is reached.
     */
    override fun onMediaSelected(media: MediaEntry) {



        if(viewModel.selectedMedia.size >= MAX_SELECT_COUNT){
            val message = getString(R.string.select_max_photo)
            MediaUtils.showToast(this, 0, message)
            return
        }


        // Per-path pick counter: a path picked for the first time stores 1, and the same path
        // picked a third time stores 3.
        val count = viewModel.thumbnailCache.getOrElse(media.path) { 0 } + 1
        viewModel.thumbnailCache[media.path] = count

        // Matching is by path, so a second MediaEntry for the same file bumps index on the stored
        // entry instead of adding a duplicate.
        val existing = viewModel.selectedMedia.find { it.path == media.path }

        if (existing != null) {
            existing.index++
        } else {
            viewModel.selectedMedia.add(media)
        }



        // setValue must be called on the main thread; it delivers the entry to the observer
        // registered in onCreate.
        viewModel.mediaItems.setValue(media)
    }



    /**
     * Rotates downImage to -180 degrees over 300 ms when the directory popup closes.
     */
    override fun onDismiss() {
        ViewCompat.animate(binding.downImage)
            .setDuration(300L)
            .rotation(-180f)
            .start()
    }

    override fun onDirectorySelected(name: String, path: String) {
        binding.directoryName.text = MediaUtils.getBaseName(name)
        // The safe call skips dismissal when no popup has been assigned.
        progressDialog?.dismiss()

        lifecycleScope.launch(Dispatchers.IO) {
            val selectedPaths = viewModel.selectedMedia
            // The current selection is passed to the query together with the folder path.
            val list = queryImagesWithFilter(path, selectedPaths)

            // An empty result skips grouping and clears the grid with an empty list.
            val jobList = if (list.isNotEmpty()) {
                groupWrappedByDate(list)

            } else {
                emptyList()
            }

            withContext(Dispatchers.Main) {
                // Copied into a new ArrayList and set on the main thread, because adapter updates
                // must happen there.
                selectAdapter.setData(ArrayList(jobList))
            }

        }
    }

    fun loadMediaFor(folderId: String) {
        // Passes this activity and the folder id on to updateCount.
        updateCount(this, folderId)
    }


}
