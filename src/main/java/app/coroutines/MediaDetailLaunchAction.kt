/*
 * Starts the detail screen's move-result handling in a coroutine on the activity's lifecycle
 * scope, so the caller returns at once while the suspending handler runs.
 */
package app.coroutines

import app.util.LifecycleScopes
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.activities.RecoverDataTypeEnum
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import kotlinx.coroutines.launch

fun MediaDetailLaunchAction(
    activity: MediaDetailActivity,
    result: VaultMoveVO,
    path: String,
    targetDirectory: RecoverDataTypeEnum
) {
    LifecycleScopes.getLifecycleScope(activity).launch {
        MediaDetailMoveAction(activity, result, path, targetDirectory)
    }
}
