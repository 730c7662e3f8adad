/*
 * A suspend lambda object that, when invoked, ignores its coroutine scope and shows the
 * operation_failed string resource as a toast on the MyArtActivity passed in at construction.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MyArtActivity
import kotlinx.coroutines.CoroutineScope

class `FailureToastLambda`(private val activity: MyArtActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit = run {
        showFailureToast(activity)
    }
}

private suspend fun showFailureToast(activity: MyArtActivity) {
    MediaUtils.showToastResource(activity, R.string.operation_failed, 0)
}
