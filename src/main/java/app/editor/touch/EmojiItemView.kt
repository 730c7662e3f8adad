/*
 * Builds an emoji overlay item for a PhotoEditorView, inflating the shared text layout under the
 * EMOJI view type and wiring its touches to the given listener.
 */
package app.editor.touch

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import ja.burhanrashid52.photoeditor.PhotoEditorViewState
import app.cue.ExifDao
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.R
import ja.burhanrashid52.photoeditor.ViewType

class EmojiItemView(
    mPhotoEditorView: PhotoEditorView,
    mMultiTouchListener: PhotoTouchListener,
    mViewState: PhotoEditorViewState,
    MediaData: ExifDao?
) : PhotoGraphic(mPhotoEditorView.context, R.layout.view_photo_editor_text, ViewType.EMOJI, MediaData) {

    var textView: TextView? = null
    val typeface: Typeface? = null

    init {
        // Superclass construction has finished before this block runs, so graphicView can be used
        // here; the listener receives this item's control before it is attached.
        mMultiTouchListener.pointerDown = buildGestureControl(mPhotoEditorView, mViewState)
        (graphicView as View).setOnTouchListener(mMultiTouchListener)
    }

    override fun bindViews(rootView: View) {
        textView = rootView.findViewById(R.id.tvPhotoEditorText)
        textView?.run {
            val typeface = this@EmojiItemView.typeface
            if (typeface != null) setTypeface(typeface)
            gravity = Gravity.CENTER
            // Draws the emoji text on a software layer instead of a hardware one.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }
}
