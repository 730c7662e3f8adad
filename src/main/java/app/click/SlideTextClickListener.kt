/*
 * Handles taps on a text sticker row in the slide show editor. Each branch works through the
 * adapter's listener, cast to SlideShowEditActivity, and does nothing while the listener is null.
 * Kinds 0 and 1 leave text edit mode and seek the preview to the sticker's start time. Kind 2
 * removes the sticker from the adapter and its view from the sticker container. Any other kind
 * opens the text editor on the sticker's view.
 */
package app.click

import android.view.View
import com.bramerel.hidden.gallery.slideshow.adapter.SlideTextAdapter
import com.bramerel.hidden.gallery.slideshow.base.BaseViewHolder
import com.bramerel.hidden.gallery.slideshow.custom_view.EditTextSticker
import com.bramerel.hidden.gallery.slideshow.models.TextStickerAddedDataModel
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity

/** Click handlers for a text sticker row, picked by kind. */
class SlideTextClickListener(
    val adapter: SlideTextAdapter,
    val holder: BaseViewHolder,
    val model: TextStickerAddedDataModel,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> { val l = adapter.listener
            if (l != null) {
                holder.absoluteAdapterPosition
                val activity = l as SlideShowEditActivity
                activity.setTextEditMode(false)
                // Moves the preview to the moment this sticker first appears.
                activity.seekTo(model.startTimeMilSec)
            } }
            1 -> { val l = adapter.listener
            if (l != null) {
                holder.absoluteAdapterPosition
                val activity = l as SlideShowEditActivity
                activity.setTextEditMode(false)
                activity.seekTo(model.startTimeMilSec)
            } }
            2 -> { val l = adapter.listener
            if (l != null) {
                holder.absoluteAdapterPosition
                val activity = l as SlideShowEditActivity
                // The adapter entry is removed first, then the view is looked up by the model's
                // viewId; if no view has that id, only the adapter entry goes.
                activity.slideTextAdapter?.removeTextSticker(model)
                val textSticker = activity.findStickerView(model.viewId)
                if (textSticker != null) {
                    activity.binding.stickerContainer.removeView(textSticker)
                }
                // Edit mode is turned off after the deletion, whether or not a view was found.
                activity.setTextEditMode(false)
            } }
            else -> { val l = adapter.listener
            if (l != null) {
                holder.absoluteAdapterPosition
                val activity = l as SlideShowEditActivity
                // Nothing opens when no sticker view matches the model's viewId.
                val textSticker = activity.findStickerView(model.viewId)
                if (textSticker != null) {
                    activity.openTextEditor(textSticker as EditTextSticker, false)
                }
            } }
        }
    }
}
