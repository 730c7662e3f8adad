package app.editor.touch

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import B3.throw_

/**
 * Adding views to the photo editor: an emoji, a text or an image goes into the editor's frame as a
 * [PhotoGraphic] that PhotoTouchListener moves, scales and turns; it is recorded for undo and the editor's
 * listener is told. Drawing stops while a view is added.
 */
fun throw_.addPhotoEditorView(graphic: PhotoGraphic) {
    new__2.const__2 = false
    new__2.throw__2 = true
    val view = graphic.graphicView
    do__3.addView(view, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
    if__3.catch__3.add(view)
    graphic.type?.let { else__3?.r(it) }
}

/** A touch listener that moves a view of this editor. */
fun throw_.touchListener() = PhotoTouchListener(do__3, do__3.source, true, else__3, if__3)

fun throw_.addEmoji(emoji: String) {
    val item = EmojiItemView(do__3, touchListener(), if__3, this__3)
    item.textView?.text = emoji
    addPhotoEditorView(item)
}

/** Adds [text] in [color]; the text view's frame is returned for later edits. */
fun throw_.addText(text: String, color: Int): View {
    val item = TextItemView(do__3, touchListener(), if__3, this__3)
    item.textView?.text = text
    item.textView?.setTextColor(color)
    addPhotoEditorView(item)
    return item.graphicView
}
