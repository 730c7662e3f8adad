/*
 * Launches vaultMoveCoroutine on the activity's lifecycle scope and returns at once, without
 * waiting for it to finish.
 */
package app.coroutines

import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.activities.VaultActivity
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import kotlinx.coroutines.launch

suspend fun vaultMoveVOCoroutine(activity: VaultActivity, moveVO: VaultMoveVO) {
	activity.lifecycleScope.launch {
		vaultMoveCoroutine(activity, moveVO)
	}
}
