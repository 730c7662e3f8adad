package app.vault.move

import com.bramerel.hidden.gallery.base.BaseActivity
import kotlinx.coroutines.CoroutineScope

/** On the main thread: explains and then asks for the tree of a restricted folder. */
class TreePermissionRequestTask(
    private val activity: BaseActivity,
    private val path: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ActivityLaunchCoroutine(activity, path)
}
