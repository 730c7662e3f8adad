/*
 * Refreshes the screen by handing the activity's items to its adapter.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity

fun CleanUpRefreshAction(activity: CleanUpDetailActivity) {
    activity.adapter.setItems(activity.items)
}
