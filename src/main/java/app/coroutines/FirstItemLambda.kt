package app.coroutines

import com.bramerel.hidden.gallery.viewmodel.selection

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.bramerel.hidden.gallery.viewmodel.SelectionManager

fun firstItemLambda(): suspend () -> Unit {
    return {
        val list = SelectionManager.selectedReadOnly.replayCache.firstOrNull()
        if (list != null) {
            val item = list.firstOrNull()
            if (item != null) {
                SelectionManager.INSTANCE.hideItem(item)
                selection { SelectionManager.pinItem(item, it) }
            }
        }
    }
}

/** The swipe screen's "undo" button (kind 2): the last photo put on the delete list comes back to the queue. */
class FirstItemLambda(private val kind: Int, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        firstItemLambda()()
    }
}
