/*
 * Returns CleanUpDetailActivity.removeDeletedItems called with the host and a fresh empty list.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity

suspend fun cleanUpDetailContinuation3(hostActivity: CleanUpDetailActivity): Any? {
    return CleanUpDetailActivity.removeDeletedItems(hostActivity, ArrayList())
}
