/*
 * Passes the chosen clean-up items and their activity to CleanUpDetailActivity.deleteFiles and
 * suspends until that call returns.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity
import com.bramerel.hidden.gallery.models.CleanUpDetailData

suspend fun cleanUpDetailLambda(activity: CleanUpDetailActivity, items: ArrayList<CleanUpDetailData>) {
    CleanUpDetailActivity.deleteFiles(activity, items)
}
