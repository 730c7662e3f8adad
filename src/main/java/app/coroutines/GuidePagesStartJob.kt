package app.coroutines

import com.bramerel.hidden.gallery.activities.GuidePagesActivity
import kotlinx.coroutines.CoroutineScope

public suspend fun CoroutineScope.guidePagesStartJob(activity: GuidePagesActivity) {
    GuidePagesActivity.runSplash(activity)
}
