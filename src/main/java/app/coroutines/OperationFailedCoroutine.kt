/*
 * Shows a short "operation failed" toast on the given activity and does nothing more.
 */
package app.coroutines

import app.util2.MediaUtils.Companion.showToastResource
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MyArtActivity

suspend fun operationFailedCoroutine(activity: MyArtActivity) {
	showToastResource(activity, R.string.operation_failed, 0)
}
