/*
 * Shows the images of one folder grouped by date in a two-column grid and rebuilds that grid every
 * time the screen resumes. onCreate wires four views to EditActivityClickListener instances that
 * differ only by an integer code. It also attaches the adapter and grid, and registers the
 * activity as the adapter's LockClickListener. onResume queries the images and groups them, then
 * switches between the empty state and the list. It hands the adapter a fresh list and redraws it.
 */
package com.bramerel.hidden.gallery.activities

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.coroutines.EditActivityClickListener
import app.datefmt.groupMediaByDate
import app.datefmt.queryMediaWithSelection
import app.gallery.listeners.LockClickListener
import app.util2.FileAccessHelper
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.adapters.EditDataAdapter
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityEditBinding
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.DataTitle
import java.util.concurrent.CopyOnWriteArrayList
import com.bramerel.hidden.gallery.models.ToolData
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager

class EditActivity : BaseActivity(), LockClickListener {

    /**
     * Lazy, so setContentView and getRootLayout get the same inflated binding whichever runs
     * first.
     */
    private val binding by lazy { ActivityEditBinding.inflate(layoutInflater) }
    private val adapter by lazy { EditDataAdapter() }

    override fun getRootLayout(): ConstraintLayout = binding.rootView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Codes 0 to 3 tell the shared listener class which view was tapped: toolbar navigation,
        // artwork, edit photo, slides.
        binding.toolbar.setNavigationOnClickListener(EditActivityClickListener(this, 0))
        binding.goMyArtwork.setOnClickListener(EditActivityClickListener(this, 1))
        binding.editPhotoButton.setOnClickListener(EditActivityClickListener(this, 2))
        binding.mySlidesButton.setOnClickListener(EditActivityClickListener(this, 3))
        binding.slideList.adapter = adapter
        val layoutManager = GalleryGridLayoutManager(this, 2)
        binding.slideList.layoutManager = layoutManager
        adapter.listener = this
        // Title and tool rows take the whole row, other items one cell.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // getOrNull gives null past the end of the list, which falls through to a span of
                // 1.
                val itemType = adapter.items.getOrNull(position)
                // With spanCount 2, a DataTitle at position 0 returns 2 and fills the row, while
                // an image at position 1 returns 1 and fills half of it.
                return if (itemType is DataTitle || itemType is ToolData) {
                    layoutManager.spanCount
                } else 1
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so files added or removed by other screens show up on return.
        // The query runs synchronously on the main thread.
        val allMedia = queryMediaWithSelection(
            MediaTypeEnum.TYPE_IMAGES, FileAccessHelper.getFolderPath(App.instance)
        )
        val groupedMedia = groupMediaByDate(allMedia)
        // The empty image and text show only when there are no groups, and the list only when
        // there are some, so exactly one state is visible.
        MediaUtils.setVisibleOrGone(binding.emptyImage, groupedMedia.isEmpty())
        MediaUtils.setVisibleOrGone(binding.emptyText, groupedMedia.isEmpty())
        MediaUtils.setVisibleOrGone(binding.slideList, groupedMedia.isNotEmpty())
        // filterIsInstance drops elements that are not BaseData. notifyDataSetChanged redraws
        // every row because no diff is computed.
        adapter.items = CopyOnWriteArrayList(groupedMedia.filterIsInstance<BaseData>())
        adapter.notifyDataSetChanged()
    }
}
