package J3

import androidx.lifecycle.lifecycleScope
import app.coroutines.ActionHandler
import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import kotlinx.coroutines.launch

/**
 * Answer of the rename dialog (kind 4, the folder screen's): on OK the file at [oldPath] gets the new path
 * through BaseActivity.renameItem; ActionHandler kind 3 then shows the new name in the list.
 */
class do__2(private val kind: Int, private val oldPath: String, private val owner: Any) : (Any?, Any?) -> Unit {
    override fun invoke(result: Any?, newPath: Any?) {
        if (result != DialogClickEnum.OK) return
        val activity = owner as MediaFolderActivity
        activity.lifecycleScope.launch {
            activity.renameItem(oldPath, newPath as String) { ActionHandler(activity, oldPath, newPath, 3)(it) }
        }
    }
}
