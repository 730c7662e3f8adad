/*
 * A suspend lambda object that shows the operation_successful toast on a MyArtActivity, using the
 * count reference and selected list it was built with.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MyArtActivity
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * count is a shared Ref.IntRef whose element is read when the lambda runs, not when it is built,
 * so updates made before invocation are seen.
 */
class `SuccessToastLambda`(
    private val count: Ref.IntRef,
    private val selected: CopyOnWriteArrayList<*>,
    private val activity: MyArtActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit = run {
        showSuccessToast(count, selected, activity)
    }
}

private suspend fun showSuccessToast(
    count: Ref.IntRef,
    selected: CopyOnWriteArrayList<*>,
    activity: MyArtActivity,
) {
    // The count is compared against the selected list's size at the time the toast is shown.
    val text = if (count.element == selected.size) R.string.operation_successful else R.string.operation_successful
    MediaUtils.showToastResource(activity, text, 0)
}
