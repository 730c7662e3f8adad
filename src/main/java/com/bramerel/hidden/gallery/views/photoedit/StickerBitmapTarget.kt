/*
 * Receives a sticker bitmap loaded by Glide at a requested size of 256 by 256 and places it in the
 * photo editor of the activity hosting the sticker sheet. When the bitmap arrives, the editor is
 * reached through the fragment's listener. The bitmap is wrapped in a touch-driven image item,
 * which is then added to the editor. Nothing is added when the editor is null.
 */
package com.bramerel.hidden.gallery.views.photoedit

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bramerel.hidden.gallery.activities.PhotoEditActivity
import app.editor.touch.ImageItemView
import app.editor.touch.addPhotoEditorView
import app.editor.touch.PhotoTouchListener
import com.bumptech.glide.request.transition.Transition
import ja.burhanrashid52.photoeditor.R
import ja.burhanrashid52.photoeditor.ViewType
import com.bumptech.glide.request.target.CustomTarget

public class StickerBitmapTarget(
    private val fragment: StickerBSFragment
) : CustomTarget<Bitmap>(256,256) {
    override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
        val bitmap = resource as Bitmap
        // The listener must be a PhotoEditActivity; a null listener or any other type throws here
        // rather than skipping the sticker.
        val rEditActivity = fragment.stickerListener!! as PhotoEditActivity
        rEditActivity.photoEditor?.let { photoEditor ->
            // Builds a touchable image item holding the sticker and adds it to the editor
            val touchListener = PhotoTouchListener(photoEditor.do__3, photoEditor.do__3.source, true, photoEditor.else__3, photoEditor.if__3)
            val photoEditorView = photoEditor.do__3
            val imageItemView = ImageItemView(photoEditorView.context, R.layout.view_photo_editor_image, ViewType.IMAGE, photoEditor.this__3)
            // The item's gesture control becomes the listener's pointer-down handler before the
            // listener is attached to the item's view two lines below.
            touchListener.pointerDown =
                imageItemView.buildGestureControl(photoEditorView, photoEditor.if__3)
            imageItemView.graphicView.setOnTouchListener(touchListener)
            imageItemView.imageView?.setImageBitmap(bitmap)
            photoEditor.addPhotoEditorView(imageItemView)
        }
    }

    /**
     * The target keeps no reference to the bitmap, so nothing is released when the load is
     * cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
