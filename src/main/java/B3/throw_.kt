package B3

import android.view.View
import android.widget.TextView
import app.cue.ExifDao
import app.shape.TintSpec
import ja.burhanrashid52.photoeditor.DrawingView
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.PhotoFilter
import ja.burhanrashid52.photoeditor.PhotoEditorViewState
import ja.burhanrashid52.photoeditor.R
import ja.burhanrashid52.photoeditor.TextStyleBuilder

/**
 * The photo editor over a [PhotoEditorView]: the frame ([do__3]), its drawing layer ([new__2]), the views
 * added and undone ([if__3]), the manager that adds views ([this__3]) and the listener of the drawing
 * layer ([try__3]), which records the layer once per shape drawn.
 */
class throw_(builder: class__2) {
    val do__3: PhotoEditorView = builder.for__3!!
    val new__2: DrawingView = builder.try__3!!
    val if__3 = PhotoEditorViewState()
    val this__3 = ExifDao(do__3, if__3)
    val try__3 = v2.do__2(do__3, if__3)
    var else__3: catch__2? = null

    init {
        new__2.final__3 = try__3
    }

    /** Sets the text and style of a text view of the editor (the view or its text child). */
    fun if__3(view: View, text: String, style: TextStyleBuilder?) {
        val textView = view as? TextView ?: view.findViewById(R.id.tvPhotoEditorText) ?: return
        textView.text = text
        style?.applyTo(textView)
    }

    /** Sets the shape, size and color the drawing layer draws with. */
    fun submit(shape: TintSpec) {
        new__2.shapeBuilder = shape
    }

    /** Shows the photo through [filter]. */
    fun setFilterEffect(filter: PhotoFilter) {
        do__3.setFilterEffect(filter)
    }
}
