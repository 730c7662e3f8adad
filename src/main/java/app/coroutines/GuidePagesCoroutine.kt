/*
 * Runs the guide pages activity's static runSplash for one instance. GuidePagesCoroutine wraps
 * this as a suspend lambda over CoroutineScope and leaves the scope unused.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.GuidePagesActivity
import kotlinx.coroutines.CoroutineScope

suspend fun guidePagesCoroutine(guidePagesActivity: GuidePagesActivity) {
    GuidePagesActivity.runSplash(guidePagesActivity)
}

class GuidePagesCoroutine(private val activity: GuidePagesActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = guidePagesCoroutine(activity)
}
