/*
 * For each moved item, deletes its recent record by path and removes matching entries from
 * MediaFolderActivity.activeInstances, then refreshes the folder UI.
 */
package app.coroutines

import app.factory.FunctionPredicate
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import com.bramerel.hidden.gallery.viewmodel.PathMatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun moveMediaFolder(vaultMoveVO: VaultMoveVO, activity: MediaFolderActivity) {
    vaultMoveVO.successList.forEach { mediaData ->
        MediaUtils.getRecentDao(activity).deleteByPath(mediaData.path)
        MediaFolderActivity.activeInstances.removeIf(FunctionPredicate(PathMatcher(mediaData, 4), 7))
    }
    // vaultMoveStart runs this on Dispatchers.IO, so the UI update switches to Main.
    withContext(Dispatchers.Main) {
        activity.updateMediaFolderUi()
    }
}
