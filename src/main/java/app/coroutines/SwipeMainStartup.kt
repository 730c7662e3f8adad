package app.coroutines

import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.activities.SwipeMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun swipeMainStartup(activity: SwipeMainActivity) {
    withContext(Dispatchers.IO, ImageListEmitLambda(2))
    // Both collectors run in the activity's lifecycle scope once loading is done
    activity.lifecycleScope.launch(block = SwipeMainCollectJob(activity))
    activity.lifecycleScope.launch(block = SwipeMainCountCollector(activity))
}
