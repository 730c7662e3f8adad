/*
 * Unpins the first item found in the pinned stream's cached values; the class only runs that step
 * as a coroutine body.
 */
package app.coroutines

import com.bramerel.hidden.gallery.viewmodel.selection

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.bramerel.hidden.gallery.viewmodel.SelectionManager

suspend fun firstMediaAction() {
    // The replay cache may hold several lists, so flattening them picks the first item of the
    // earliest non-empty one.
    val streamList = SelectionManager.pinnedReadOnly.replayCache.flatten()
    // An empty cache, or one with only empty lists, ends here with no change.
    val selectedItem = streamList.firstOrNull() ?: return
    selection { SelectionManager.unpinItem(selectedItem, it) }
}

/** The swipe screen's "keep" button (kind 2): the photo shown leaves the queue. */
class FirstMediaAction(private val kind: Int, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        firstMediaAction()
    }
}
