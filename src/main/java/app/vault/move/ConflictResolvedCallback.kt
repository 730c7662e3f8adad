package app.vault.move

import com.bramerel.hidden.gallery.activities.ConflictResolutionEnum
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.models.FileDirItem

/**
 * The user chose for one conflicting file: a choice for all files becomes the only entry (key ""),
 * else it is kept for this file's path and the next file is checked.
 */
class ConflictResolvedCallback(
    private val items: List<FileDirItem>,
    private val resolutions: LinkedHashMap<String, ConflictResolutionEnum>,
    private val activity: BaseActivity,
    private val destinationPath: String,
    private val callback: (LinkedHashMap<String, ConflictResolutionEnum>) -> Unit,
    private val newItem: FileDirItem,
    private val index: Int
) : (ConflictResolutionEnum, Boolean) -> Unit {
    override fun invoke(resolution: ConflictResolutionEnum, applyToAll: Boolean) {
        if (applyToAll) {
            resolutions.clear()
            resolutions[""] = resolution
            callback(resolutions)
        } else {
            resolutions[newItem.path] = resolution
            activity.checkConflicts(items, destinationPath, index + 1, resolutions, callback)
        }
    }
}
