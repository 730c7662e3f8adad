package app.coroutines

import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.viewmodel.SelectionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * The swipe-clean rules (job 18) on SelectionManager's flows: "delete" moves the shown photo from the queue to
 * the delete list, "undo" puts the last one back at the front, "keep" drops the shown photo from the queue.
 */
class SwipeRulesTest {
    private fun photo(name: String) = MediaData(name, "/sdcard/$name", "/sdcard", 1L, 2L, 3L, "image/jpeg", 0, false, 0L)
    private fun queue() = SelectionManager.pinnedReadOnly.replayCache.first().map { it.name }
    private fun marked() = SelectionManager.selectedReadOnly.replayCache.first().map { it.name }

    @Before
    fun reset() {
        SelectionManager.selectedFlow.tryEmit(ArrayList())
        SelectionManager.hiddenFlow.tryEmit(ArrayList())
        SelectionManager.pinnedFlow.tryEmit(arrayListOf(photo("a.jpg"), photo("b.jpg"), photo("c.jpg")))
    }

    @Test
    fun deleteUndoAndKeep() = runBlocking {
        firstMediaProcessor()
        assertEquals(listOf("b.jpg", "c.jpg"), queue())
        assertEquals(listOf("a.jpg"), marked())

        firstItemLambda()()
        assertEquals(listOf("a.jpg", "b.jpg", "c.jpg"), queue())
        assertEquals(emptyList<String>(), marked())

        firstMediaAction()
        assertEquals(listOf("b.jpg", "c.jpg"), queue())
        assertEquals(emptyList<String>(), marked())
    }
}
