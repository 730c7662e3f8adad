/*
 * Reloads the vault items through the view model, then hands the move result to
 * moveSuccessfulItems, in that order.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.VaultActivity
import com.bramerel.hidden.gallery.vo.VaultMoveVO

suspend fun vaultMoveCoroutine(activity: VaultActivity, moveVO: VaultMoveVO) {
	activity.viewModel.loadItems()
	VaultActivity.moveSuccessfulItems(activity, moveVO)
}
