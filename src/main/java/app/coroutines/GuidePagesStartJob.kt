/*
 * Starts the splash at once, without paging, and wraps the call as a suspending function object
 * taking a CoroutineScope.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.GuidePagesActivity
import kotlinx.coroutines.CoroutineScope

public suspend fun CoroutineScope.guidePagesStartJob(activity: GuidePagesActivity) {
    GuidePagesActivity.runSplash(activity)
}

class GuidePagesStartJob(private val activity: GuidePagesActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.guidePagesStartJob(activity)
}
