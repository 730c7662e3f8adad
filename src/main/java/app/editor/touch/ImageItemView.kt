/*
 * Image overlay item built with a caller-chosen layout and view type; bindViews looks up the image
 * view by id and stores it, leaving it null if the layout has no such view.
 */
package app.editor.touch

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.cue.ExifDao
import ja.burhanrashid52.photoeditor.R
import ja.burhanrashid52.photoeditor.ViewType

class ImageItemView(
    context: Context?,
    layoutResId: Int,
    viewType: ViewType?,
    MediaData: ExifDao?
) : PhotoGraphic(context, layoutResId, viewType, MediaData) {
    var imageView: ImageView? = null

    override fun bindViews(rootView: View) {
        imageView = rootView.findViewById(R.id.imgPhotoEditorImage)
    }
}
