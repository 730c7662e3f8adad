package B3

import android.content.Context
import android.widget.ImageView
import ja.burhanrashid52.photoeditor.DrawingView
import ja.burhanrashid52.photoeditor.PhotoEditorView

/** Settings of a photo editor ([throw_]): the context, its frame, source photo and drawing layer. */
class class__2 {
    var if__3: Context? = null
    var for__3: PhotoEditorView? = null
    var new__2: ImageView? = null
    var try__3: DrawingView? = null
    /** Text views may be scaled with two fingers. */
    var do__3: Boolean = true
}
