/*
 * A suspend lambda object that restores hidden items. It deletes each item's hidden-database
 * record by path and scans each item's new path. When every item is done, it reloads the vault's
 * grouped list once.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.VaultActivity
import com.bramerel.hidden.gallery.models.MediaData
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope

class `VaultRestoreLambda`(
        private val vaults: CopyOnWriteArrayList<MediaData>,
    private val activity: VaultActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit = run {
        restoreVaultItems(vaults, activity)
    }
}

private suspend fun restoreVaultItems(vaults: CopyOnWriteArrayList<MediaData>, activity: VaultActivity) {
    // Iterating a CopyOnWriteArrayList walks a snapshot, so changes to the list during the loop
    // neither throw nor show up here.
    for (item in vaults) {
        MediaUtils.getHiddenDao(activity).deleteByPath(item.path)
        // An item with no moveNewPath still has its record deleted but is not scanned.
        val newPath = item.moveNewPath ?: continue
        activity.scanPath(newPath)
    }
    // Runs once after the loop, so the list is rebuilt even when no item had a new path.
    VaultActivity.loadGroupedVaults(activity)
}
