/*
 * Text overlay item that, when committed, puts the editing activity into text-editing mode with
 * its current text in the input. Construction registers this item's gesture control on the shared
 * touch listener and attaches that listener to the item view. bindViews centres the text and
 * applies the typeface, and commitText swaps the activity's panels, shows the keyboard and fills
 * the input.
 */
package app.editor.touch

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import ja.burhanrashid52.photoeditor.PhotoEditorViewState
import app.cue.ExifDao
import com.bramerel.hidden.gallery.extensions.hide
import com.bramerel.hidden.gallery.extensions.isGone
import com.bramerel.hidden.gallery.extensions.show as show2
import app.util2.showKeyboard
import com.bramerel.hidden.gallery.activities.PhotoEditActivity
import com.bramerel.hidden.gallery.activities.mainPanel
import com.bramerel.hidden.gallery.activities.overlayFrame
import com.bramerel.hidden.gallery.activities.textInput
import com.bramerel.hidden.gallery.activities.textPanel
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.R
import ja.burhanrashid52.photoeditor.ViewType

class TextItemView(
    mPhotoEditorView: PhotoEditorView,
    mMultiTouchListener: PhotoTouchListener,
    mViewState: PhotoEditorViewState,
    mGraphicManager: ExifDao
) : PhotoGraphic(mPhotoEditorView.context, R.layout.view_photo_editor_text, ViewType.TEXT, mGraphicManager) {

    var textView: TextView? = null
    val typeface: Typeface? = null
    val graphicManager: ExifDao = mGraphicManager

    init {
        // Runs after superclass construction, so graphicView is already available when the
        // listener is attached.
        mMultiTouchListener.pointerDown = buildGestureControl(mPhotoEditorView, mViewState)
        (graphicView as View).setOnTouchListener(mMultiTouchListener)
    }

    override fun bindViews(rootView: View) {
        textView = rootView.findViewById(R.id.tvPhotoEditorText)
        textView?.run {
            gravity = Gravity.CENTER
            setTypeface(this@TextItemView.typeface)
        }
    }

    public override fun commitText(view: View) {
        val text  = textView?.text.toString()
        val color = textView?.currentTextColor

        // With no activity held, this returns before touching any UI; a non-null value of another
        // type throws a ClassCastException.
        val editActivity = graphicManager.for__3 as PhotoEditActivity? ?: return
        // Panels are swapped only while the text panel is hidden, so a repeated commit leaves the
        // layout unchanged.
        if (editActivity.binding.textPanel.isGone()) {
            editActivity.binding.textPanel.show2()
            editActivity.binding.mainPanel.hide()
        }
        editActivity.binding.textInput.showKeyboard()
        editActivity.binding.overlayFrame.hide()
        editActivity.binding.textInput.setText(text)
        // The committed view is stored last, after the input already holds its text.
        editActivity.selectedView = view
    }
}
