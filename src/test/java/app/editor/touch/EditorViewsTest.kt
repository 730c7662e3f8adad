package app.editor.touch

import android.content.Intent
import android.view.View
import androidx.work.import__2
import com.bramerel.hidden.gallery.activities.PhotoEditActivity
import ja.burhanrashid52.photoeditor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The views added to the photo editor rest on one record shared by the screen's undo/redo and the views' own close
 * button: an emoji added is recorded, undo takes it off the photo and redo puts it back; its close button takes it
 * off again (ClickDispatcher kind 1) and leaves it for redo, and the screen's undo button follows the record.
 */
@RunWith(RobolectricTestRunner::class)
class EditorViewsTest {

    @Test
    fun addedEmojiFollowsUndoRedoAndClose() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, PhotoEditActivity::class.java)
            .putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), "")
        val activity = Robolectric.buildActivity(PhotoEditActivity::class.java, intent).setup().get()
        val editor = activity.photoEditor!!
        val frame = activity.binding.photoEditorView

        editor.addEmoji("\uD83D\uDE00")
        val emoji = frame.getChildAt(frame.childCount - 1)
        assertEquals(listOf(emoji), editor.if__3.catch__3)
        assertTrue(activity.binding.imgUndo.isEnabled)

        activity.binding.imgUndo.performClick()
        assertEquals(-1, frame.indexOfChild(emoji))
        assertTrue(editor.if__3.catch__3.isEmpty())

        activity.binding.imgRedo.performClick()
        assertSame(frame, emoji.parent)
        assertEquals(listOf(emoji), editor.if__3.catch__3)

        emoji.findViewById<View>(R.id.imgPhotoEditorClose).performClick()
        assertEquals(-1, frame.indexOfChild(emoji))
        assertEquals(listOf(emoji), editor.if__3.class__3.toList())
        assertFalse(activity.binding.imgUndo.isEnabled)
    }
}
