/*
 * Selects the first pinned item and then unpins it. The class wraps this as a suspend lambda.
 */
package app.coroutines

import com.bramerel.hidden.gallery.viewmodel.selection

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.bramerel.hidden.gallery.viewmodel.SelectionManager

internal suspend fun firstMediaProcessor() {
  // Reads the first list in the replay cache and its first item. If either is missing or empty,
  // nothing happens.
  SelectionManager.pinnedReadOnly.replayCache.firstOrNull().orEmpty().firstOrNull()?.let { item ->
    selection { SelectionManager.selectItem(item, it) }
    selection { SelectionManager.unpinItem(item, it) }
  }
}

/** The swipe screen's "delete" button (kind 2): the photo shown goes to the delete list. */
class FirstMediaProcessor(private val kind: Int, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores scope and kind and only delegates to firstMediaProcessor.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        firstMediaProcessor()
    }
}
