package app.coroutines

import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.VaultActivity
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.models.VaultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadVaultLambda(activity: VaultActivity, items: List<VaultData>) {
    val path = BaseActivity.getVaultPath(activity.getString(R.string.app_name))
    if (items.isEmpty()) return
    val mediaList = items.map { it.toMediaData() }.toMutableList()
    // The files move to the app's recycle folder (BaseActivity.moveItems); the vault's result handler takes the outcome.
    withContext(Dispatchers.Main) {
        activity.moveItems(path, mediaList, true) { vo -> moveVaultItems(vo, activity, ArrayList(items)) }
    }
}
