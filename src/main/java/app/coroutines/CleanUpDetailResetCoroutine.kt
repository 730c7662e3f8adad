/*
 * Only resets the delete button's count to zero.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity

suspend fun CleanUpDetailActivity.resetCleanUpDetail() {
    updateDeleteButton(0)
}
