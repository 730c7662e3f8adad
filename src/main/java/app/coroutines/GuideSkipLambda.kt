/*
 * A suspend lambda object that calls GuidePagesActivity.runSplash on its captured activity, so
 * skipping does the same as finishing the guide.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.GuidePagesActivity
import kotlinx.coroutines.CoroutineScope

class `GuideSkipLambda`(private val activity: GuidePagesActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit = run {
        skipGuide(activity)
    }
}

private suspend fun skipGuide(activity: GuidePagesActivity) {
    GuidePagesActivity.runSplash(activity)
}
