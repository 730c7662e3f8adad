/*
 * Handles a choice made while picking a vault, then moves the held media items into
 * activity.targetVault through moveItems, with vaultSelectMove as the completion step. Mode 0
 * takes a dialog click and goes on only for OK, keeping the current target and taking dismiss as
 * the pending-move flag. Other modes take a directory and set both the target and the flag from
 * it.
 */
package app.coroutines

import app.dialog.DialogClickResult
import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.activities.VaultSelectActivity
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.models.VaultDirectoryData

/**
 * Handler for directory selection in VaultSelectActivity.
 * Mode 0: invoked with a DialogClickResult.
 * Other modes: invoked with a VaultDirectoryData.
 */
class VaultDirectorySelectHandler(
    private val activity: VaultSelectActivity,
    private val list: MutableList<Any?>,
    private val mode: Int
) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        if (mode == 0) {
            // A value of another type throws ClassCastException here, as it does at the cast in
            // the other branch.
            val result = value as DialogClickResult
            if (result.action == DialogClickEnum.OK) {
                activity.hasPendingMove = result.dismiss
                list.removeAll(HashSet())
                activity.moveItems(
                    activity.targetVault,
                    list as List<MediaData>,
                    activity.hasPendingMove,
                    { vo -> vaultSelectMove(vo, activity) }
                )
            }
        } else {
            val data = value as VaultDirectoryData
            activity.targetVault = data.directoryPath
            activity.hasPendingMove = data.isDeleteResource
            list.removeAll(HashSet())
            activity.moveItems(
                activity.targetVault,
                list as List<MediaData>,
                activity.hasPendingMove,
                { vo -> vaultSelectMove(vo, activity) }
            )
        }
    }
}
