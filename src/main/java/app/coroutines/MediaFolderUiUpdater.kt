package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.MediaFolderActivity

suspend fun MediaFolderActivity.updateMediaFolderUi() {
    val mBinding = binding
    val mActiveInstances = MediaFolderActivity.activeInstances
    MediaUtils.setVisibleOrGone(mBinding.emptyText, mActiveInstances.isEmpty())
    MediaUtils.setVisibleOrGone(mBinding.emptyIcon, mActiveInstances.isEmpty())
    mAdapter.setItems(mActiveInstances)
    mAdapter.refresh()
    MediaUtils.hide(mBinding.emptyLayout)
    MediaUtils.hide(mBinding.bottomBar)
    MediaUtils.hide(mBinding.spacer)
}
