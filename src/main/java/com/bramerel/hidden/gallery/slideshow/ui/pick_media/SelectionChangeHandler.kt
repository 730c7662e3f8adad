/*
 * Keeps the chosen strip and the media grid in step when an entry is selected or deselected. In
 * mode 0 it appends the entry with a random transition to the chosen list. It then shows and
 * scrolls the picked area, passes the new count to the activity, and copies each path's number
 * from the view model's cache into the grid items. In any other mode it lowers the index of the
 * first grid item with the same path and refreshes only that row.
 */
package com.bramerel.hidden.gallery.slideshow.ui.pick_media

import com.bramerel.hidden.gallery.models.MediaChooseData
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import app.media.model.MediaEntry
import app.util2.MediaUtils

class SelectionChangeHandler(private val activity: PickMediaActivity, private val mode: Int) : (MediaEntry) -> Unit {
    override fun invoke(entry: MediaEntry) {
        when(mode) {
            0 -> {
                val chosenPath = entry.path
                val adapter = activity.chooseAdapter
                val randomTransition = Utils.randomTransition
                val itemBean = MediaChooseData(chosenPath, randomTransition)

                adapter.items.add(itemBean)

                adapter.notifyDataSetChanged()

                val selectedCount = activity.chooseAdapter.items.size

                val viewSelectedLayout = activity.binding.imagePickedArea
                MediaUtils.show(viewSelectedLayout)

                val recyclerView = activity.binding.mediaChooseGrid
                // This scrolls to the newly added last item: after a third pick, selectedCount is
                // 3, so position 2 is shown.
                recyclerView.scrollToPosition(selectedCount -1)
                val countString = selectedCount.toString()
                activity.loadMediaFor(countString)

                // Refresh the selection numbers shown on the media grid
                val selectionCounts = activity.viewModel.thumbnailCache
                val requestAdapter = activity.selectAdapter
                val iterator = requestAdapter.dataList.iterator()
                while (iterator.hasNext()) {
                    val imageBean = iterator.next()
                    val str = imageBean.path
                    // Paths missing from the cache keep their current index.
                    val num = selectionCounts[str] as Number?
                    if (num != null) {
                        imageBean.index = num.toInt()
                    }
                }
                requestAdapter.notifyDataSetChanged()
            }
            else -> {
                val deselectedPath = entry.path
                val requestAdapter = activity.selectAdapter
                // i counts the adapter position so that only the changed row is redrawn.
                var i = 0
                val iterator = requestAdapter.dataList.iterator()

                while (iterator.hasNext()) {
                    val imageBean = iterator.next()
                    val str = imageBean.path
                    if (str == deselectedPath) {
                        // For example, an index of 3 becomes 2. Only the first matching path is
                        // changed, because of the return below.
                        imageBean.index = imageBean.index - 1
                        requestAdapter.notifyItemChanged(i)
                        return
                    }
                    i++
                }
            }
        }
    }
}
