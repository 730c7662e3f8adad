package v2

import android.view.ViewGroup
import B3.catch__2
import ja.burhanrashid52.photoeditor.BrushViewChangeListener
import ja.burhanrashid52.photoeditor.DrawingView
import ja.burhanrashid52.photoeditor.PhotoEditorViewState
import ja.burhanrashid52.photoeditor.ViewType

/**
 * Listener of the photo editor's drawing layer: each shape drawn records the layer as an added view
 * (taking it off the redo stack when a redo put it back) and tells the editor's listener [class__3].
 */
class do__2(val break__2: ViewGroup, val catch__3: PhotoEditorViewState) : BrushViewChangeListener {
    var class__3: catch__2? = null

    override fun this__3(drawingView: DrawingView) {
        if (catch__3.class__3.size > 0) {
            catch__3.class__3.pop()
        }
        catch__3.catch__3.add(drawingView)
        class__3?.r(ViewType.BRUSH_DRAWING)
    }
}
