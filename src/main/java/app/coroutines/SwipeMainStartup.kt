package app.coroutines

import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.activities.SwipeMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun swipeMainStartup(activity: SwipeMainActivity) {
    withContext(Dispatchers.IO) { imageListEmitLambda()() }
    // Both collectors run in the activity's lifecycle scope once loading is done
    activity.lifecycleScope.launch { SwipeMainCollectJob(activity)() }
    activity.lifecycleScope.launch { SwipeMainCountCollector(activity)() }
}
