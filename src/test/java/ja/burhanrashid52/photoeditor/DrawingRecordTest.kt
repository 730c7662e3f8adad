/*
 * Builds a PhotoEditorView in the application and wraps it through class__2 and throw_. It
 * installs a catch__2 whose r adds each ViewType it gets to a list. The drawing layer refuses a
 * down event at first. With const__2 true and throw__2 false, one down-move-up stroke must leave
 * one entry in break__2 and put the layer in the catch__3 list. It must also pass BRUSH_DRAWING to
 * r once.
 */
package ja.burhanrashid52.photoeditor

import android.app.Application
import android.view.MotionEvent
import B3.catch__2
import B3.class__2
import B3.throw_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Undo and redo of drawings rest on this: each stroke is kept on the layer and the layer is recorded as an added view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrawingRecordTest {

    @Test
    fun strokeIsKeptAndRecordedOnlyWhileDrawingIsOn() {
        val context = RuntimeEnvironment.getApplication()
        val frame = PhotoEditorView(context)
        val editor = throw_(class__2().apply {
            if__3 = context
            for__3 = frame
            new__2 = frame.source
            try__3 = frame.drawingView
        })
        val added = ArrayList<ViewType>()
        editor.try__3.class__3 = object : catch__2 {
            override fun r(type: ViewType) { added.add(type) }
            override fun s(type: ViewType) {}
            override fun u(viewType: ViewType) {}
            override fun v(viewType: ViewType) {}
        }
        val layer = editor.new__2

        // With const__2 at its initial value, the layer does not consume the down event.
        assertFalse(layer.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10f, 10f)))

        layer.const__2 = true
        layer.throw__2 = false
        layer.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10f, 10f))
        layer.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 60f, 80f))
        layer.onTouchEvent(touch(MotionEvent.ACTION_UP, 60f, 80f))

        // One down-move-up sequence gives one entry in break__2.
        assertEquals(1, layer.break__2.size)
        assertEquals(listOf(layer), editor.if__3.catch__3)
        assertEquals(listOf(ViewType.BRUSH_DRAWING), added)
    }

    /**
     * Down and event times are both 0; only the action and position vary.
     */
    private fun touch(action: Int, x: Float, y: Float) = MotionEvent.obtain(0L, 0L, action, x, y, 0)
}
