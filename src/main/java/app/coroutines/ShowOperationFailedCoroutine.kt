/*
 * Shows the operation_failed string as a toast and does no suspending work itself.
 */
package app.coroutines

import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MyArtActivity
import app.util2.MediaUtils

suspend fun showOperationFailed(activity: MyArtActivity) {
    MediaUtils.showToastResource(activity, R.string.operation_failed, 0)

}
