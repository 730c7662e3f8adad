package com.bramerel.hidden.gallery.views.photoedit

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bramerel.hidden.gallery.activities.PhotoEditActivity
import app.editor.touch.ImageItemView
import app.editor.touch.PhotoTouchListener
import app.image.CacheKey
import ja.burhanrashid52.photoeditor.R
import ja.burhanrashid52.photoeditor.ViewType
import target.SizedTarget

public class StickerBitmapTarget(
    private val fragment: StickerBSFragment
) : SizedTarget(256,256) {
    override fun onResourceReady(resource: Any, glideAnimation: CacheKey?) {
        val bitmap = resource as Bitmap
        val rEditActivity = fragment.editToolCallback!! as PhotoEditActivity
        rEditActivity.photoEditor?.let { photoEditor ->
            // Builds a touchable image item holding the sticker and adds it to the editor
            val touchListener = PhotoTouchListener(photoEditor.photoEditorView, photoEditor.imageView, true, photoEditor.ROOT_ASPECT, photoEditor.viewState)
            val photoEditorView = photoEditor.photoEditorView
            val imageItemView = ImageItemView(photoEditorView.context, R.layout.view_photo_editor_image, ViewType.IMAGE, photoEditor.graphicManager)
            touchListener.pointerDown =
                imageItemView.initialize(photoEditorView, photoEditor.viewState)
            imageItemView.rootView.setOnTouchListener(touchListener)
            imageItemView.imageView?.setImageBitmap(bitmap)
            photoEditor.addPhotoEditorView(imageItemView)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
