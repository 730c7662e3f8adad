/*
 * Syncs the folder screen with the shared activeInstances list. The empty-state text and image
 * show only when that list is empty. The adapter is reloaded and fully redrawn, and all three
 * bottom action areas are hidden.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.MediaFolderActivity

suspend fun MediaFolderActivity.updateMediaFolderUi() {
    val mBinding = getBinding()
    val mActiveInstances = MediaFolderActivity.activeInstances
    MediaUtils.setVisibleOrGone(mBinding.noContentText, mActiveInstances.isEmpty())
    MediaUtils.setVisibleOrGone(mBinding.noContentImage, mActiveInstances.isEmpty())
    getAdapter().setItems(mActiveInstances)
    getAdapter().notifyDataSetChanged()
    MediaUtils.hide(mBinding.folderTabBottomActions)
    MediaUtils.hide(mBinding.folderTabBottomActionsRecycleBin)
    MediaUtils.hide(mBinding.bottomSpace)
}
