/*
 * Builds a handler that, once conflict choices arrive as a map from path to resolution, wraps the
 * items, target and overwrite flag in FolderContents and has the activity move them; the
 * activity's result reaches the given callback unchanged.
 */
package app.vault.move

import com.bramerel.hidden.gallery.activities.ConflictResolutionEnum
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import data.model.storage.FolderContents

fun ConflictMoveFunction(
        overwrite: Boolean,
        mediaList: List<MediaData>,
        targetPath: String?,
        activity: BaseActivity,
        callback: suspend (VaultMoveVO) -> Unit): (LinkedHashMap<String, ConflictResolutionEnum>) -> Unit {
    return { conflicts ->
        val operation = FolderContents(mediaList, targetPath, overwrite)
        activity.moveFiles(operation, conflicts, { result ->
            VaultMoveResultCoroutine(result, callback)
        })
    }
}
