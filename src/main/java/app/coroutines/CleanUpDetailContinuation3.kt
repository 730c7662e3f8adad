package app.coroutines

import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity

suspend fun cleanUpDetailContinuation3(hostActivity: CleanUpDetailActivity): Any? {
    val defaultValue = CleanUpDetailActivity.defaultValue
    return hostActivity.removeDeletedItems(null)
}
