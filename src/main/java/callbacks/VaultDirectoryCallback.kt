package callbacks

import androidx.lifecycle.lifecycleScope
import app.coroutines.mediaFolderUpdater
import app.util2.UiUtils
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.models.MediaData
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch

/**
 * Answer of the "move to vault" sheet (kind 3, the folder screen's): the chosen vault folder and whether the
 * files move (else they are copied). The screen's selected items go there through BaseActivity.moveItems;
 * the result comes back to mediaFolderUpdater, which records them in the vault.
 */
class VaultDirectoryCallback(private val kind: Int, private val items: Any?, private val owner: Any?) : (String, Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(vaultPath: String, moveFiles: Boolean) {
        val activity = owner as MediaFolderActivity
        val media = items as CopyOnWriteArrayList<MediaData>
        UiUtils.hideKeyboardSafely(activity)
        activity.parentFolder = vaultPath
        activity.isBusy = moveFiles
        activity.lifecycleScope.launch {
            activity.requestAccess(vaultPath) { granted ->
                if (granted) activity.moveItems(vaultPath, media, moveFiles) { result -> mediaFolderUpdater(result, activity) }
            }
        }
    }
}
