/*
 * Launches vaultMoveStart for the move item in the folder activity's lifecycle scope and returns
 * without waiting for it to finish.
 */
package app.coroutines

import app.util.LifecycleScopes
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import kotlinx.coroutines.launch

fun mediaFolderMoveLambda2(item: VaultMoveVO, activity: MediaFolderActivity) {
    LifecycleScopes.getLifecycleScope(activity).launch { vaultMoveStart(item, activity) }

}
