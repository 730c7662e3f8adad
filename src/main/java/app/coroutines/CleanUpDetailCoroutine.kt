/*
 * Hands the activity's current items list to its adapter through setItems.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity

suspend fun cleanUpDetailCoroutine(cleanUpActivity: CleanUpDetailActivity) {
    cleanUpActivity.adapter.setItems(cleanUpActivity.items)
}
