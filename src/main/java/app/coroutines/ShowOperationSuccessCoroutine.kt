/*
 * Shows the short operation-successful toast for the detail activity; it makes no thread switch
 * itself, so the caller picks the thread.
 */
package app.coroutines

import android.widget.Toast
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaDetailActivity

/** Coroutine body to show operation success message */
fun showOperationSuccess(activity: MediaDetailActivity) {
    MediaUtils.showToastResource(
        activity,
        R.string.operation_successful,
        Toast.LENGTH_SHORT
    )
}
