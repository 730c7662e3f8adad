/*
 * Records each moved item in the hidden DAO under targetVault, and first removes its favorite when
 * a move is pending and the folder DAO has its path. It then hands the whole list to moveItems as
 * MOVE_IN. A null targetVault throws at the first insert.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.VaultMoveEnum
import com.bramerel.hidden.gallery.activities.VaultSelectActivity
import com.bramerel.hidden.gallery.models.MediaData
import java.util.concurrent.CopyOnWriteArrayList

suspend fun moveToVault(successList: CopyOnWriteArrayList<MediaData>, mActivityRef: VaultSelectActivity) {
    for (item in successList) {
        if (mActivityRef.hasPendingMove && MediaUtils.getFolderDao(mActivityRef).exists(item.path)) {
            MediaUtils.deleteFavorite(mActivityRef, item.path)
        }
        MediaUtils.getHiddenDao(mActivityRef).insertData(item.toVaultData(mActivityRef.targetVault!!))
    }
    mActivityRef.moveItems(successList, mActivityRef.targetVault, VaultMoveEnum.MOVE_IN)
}
