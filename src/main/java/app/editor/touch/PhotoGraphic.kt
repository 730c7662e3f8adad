package app.editor.touch

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.callback.FormatHolder
import app.cue.ExifDao
import app.factory.ClickDispatcher
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.PhotoEditorViewState
import ja.burhanrashid52.photoeditor.R
import ja.burhanrashid52.photoeditor.ViewType

/**
 * A view added to the photo editor (text, emoji or image): [layoutId] inflated as [graphicView] (tagged with
 * its [type]), on first use, after the subclass has set up its fields; [bindViews] picks its child views.
 * Its close button takes it off the editor of [owner] (ClickDispatcher kind 1). A tap first clears the
 * selection of the other views ([onClick]), then selects this one and hands it to [commitText].
 */
abstract class PhotoGraphic(
    val context: Context?,
    val layoutId: Int,
    val type: ViewType?,
    val owner: ExifDao?
) : FormatHolder {

    val graphicView: View by lazy {
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        view.tag = type
        view.findViewById<View>(R.id.imgPhotoEditorClose)?.setOnClickListener(ClickDispatcher(this, 1))
        bindViews(view)
        view
    }

    abstract fun bindViews(rootView: View)

    /** The tapped view was selected; text views open it for editing. */
    open fun commitText(view: View) {}

    fun buildGestureControl(photoEditorView: PhotoEditorView, viewState: PhotoEditorViewState): GestureControl {
        graphicView
        return GestureControl(this, this, viewState)
    }

    override fun onClick() {
        owner?.clearSelection()
    }
}
