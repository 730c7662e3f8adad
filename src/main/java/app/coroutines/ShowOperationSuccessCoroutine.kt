package app.coroutines

import android.widget.Toast
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import kotlin.coroutines.Continuation

/** Coroutine body to show operation success message */
fun Continuation<Any?>.showOperationSuccess(activity: MediaDetailActivity) {
    MediaUtils.showToastResource(
        activity,
        R.string.operation_successful,
        Toast.LENGTH_SHORT
    )
}
