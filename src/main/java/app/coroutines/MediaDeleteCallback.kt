/*
 * Handles the answer to a delete confirmation for one media item, and the action code fixed at
 * construction chooses what happens. Code 0 passes the answer to removeItemActivate. The other
 * codes act only when confirmed: they build a copy of mediaList without the item's path and update
 * the pager from that copy. Every coroutine started here runs in the activity's lifecycleScope.
 */
package app.coroutines

import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.models.FileDirItem
import com.bramerel.hidden.gallery.models.MediaData
import app.util2.MediaUtils
import kotlinx.coroutines.launch

class MediaDeleteCallback(
    private val activity: MediaDetailActivity,
    private val item: FileDirItem,
    private val action: Int
) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        when (action) {
            0 -> {
                activity.lifecycleScope.launch() {
                    // Runs even when confirmed is false, because the answer is passed on for
                    // removeItemActivate to handle.
                    removeItemActivate(confirmed, activity, item)
                }
            }

            1 -> {
                if (confirmed) {
                    val message = activity.getString(R.string.operation_successful)
                    MediaUtils.showToast(activity, msg = message)

                    val currentPath = item.path
                    // Each element is cast to MediaData, so this branch needs mediaList to hold
                    // only MediaData. Every entry with the same path is dropped, not just the
                    // first.
                    val updatedList = activity.mediaList.filterNot {
                        val mediaItem = it as MediaData
                        mediaItem.path == currentPath
                    }

                    if (updatedList.isNotEmpty()) {
                        // launch returns at once, so the pager reset and the empty check below do
                        // not wait for this refresh.
                        activity.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Main) {
                            refreshMediaDetailCoroutine(activity, ArrayList(updatedList))
                        }
                    }

                    // Example: with three items, deleting one leaves two and the pager stays put.
                    // With two items, one is left and the pager jumps to page 0.
                    if (updatedList.size == 1) {
                        activity.binding.mediaDetailViewPager.setCurrentItem(0, false)
                    }

                    if (updatedList.isEmpty()) {
                        activity.handleDirectoryOpen()
                        activity.finish()
                    }
                }
            }

            else -> {
                if (confirmed) {
                    activity.resultReceived = true
                    // The two IO jobs are independent and unordered, and the toast below appears
                    // before either one finishes.
                    activity.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                        mediaDetailUpdateLambda2(activity, item.path)
                    }
                    activity.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                        updateVaultRecord(activity, item)
                    }

                    MediaUtils.showToastResource(activity, R.string.deleted_successfully, 0)

                    val newMediaList2 = activity.mediaList.filterNot {
                        it.path == item.path
                    }

                    if (!newMediaList2.isNullOrEmpty()) {
                        activity.setMediaItems(newMediaList2, false)
                    }

                    if (newMediaList2.size == 1) {
                        activity.binding.mediaDetailViewPager.setCurrentItem(0, false)
                    }

                    if (newMediaList2.isEmpty()) {
                        activity.handleDirectoryOpen()
                        activity.finish()
                    }
                }
            }
        }
    }
}
