/*
 * A suspend lambda object that, when invoked, ignores its scope and calls
 * GuidePagesActivity.runSplash on the activity it was built with.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.GuidePagesActivity
import kotlinx.coroutines.CoroutineScope

class `GuideFinishLambda`(private val activity: GuidePagesActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit = run {
        finishGuide(activity)
    }
}

private suspend fun finishGuide(activity: GuidePagesActivity) {
    GuidePagesActivity.runSplash(activity)
}
