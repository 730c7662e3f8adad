/*
 * Opens the delete screen when the first list in the selection replay cache has items, and
 * otherwise shows a no-data toast; the class just wraps that check as a suspend function of a
 * scope.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import android.content.Intent
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.DeleteTrashActivity
import com.bramerel.hidden.gallery.activities.SwipeMainActivity
import com.bramerel.hidden.gallery.viewmodel.SelectionManager
import app.util2.MediaUtils as AppUtils

fun trashCheckLambda(activity: SwipeMainActivity) {
    val ctx = activity
    // A missing replayed value and an empty list both count as empty here.
    if (!SelectionManager.selectedReadOnly.replayCache.firstOrNull().isNullOrEmpty()) {
        activity.startActivity(Intent(ctx, DeleteTrashActivity::class.java))
    } else {
        AppUtils.showToast(ctx, 0, ctx.getString(R.string.no_data_to_delete))
    }
}

/** The swipe screen's trash button: the delete list opens when it holds photos. */
class TrashCheckLambda(private val activity: SwipeMainActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        trashCheckLambda(activity)
    }
}
