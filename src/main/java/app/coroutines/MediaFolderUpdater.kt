package app.coroutines

import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import kotlinx.coroutines.launch

fun mediaFolderUpdater(moveResult: VaultMoveVO, folderActivity: MediaFolderActivity) {
    folderActivity.parentFolder?.let {
        folderActivity.lifecycleScope.launch {  // Launch a coroutine tied to the activity's lifecycle scope
            MediaFolderMoveAction(moveResult, folderActivity)  // Call the suspending function inside the coroutine
        }
    }
}
