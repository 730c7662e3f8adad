/*
 * Handles a tap in the slideshow editor's text panel. Kind 0 builds a text model, opens the editor
 * on a new sticker, links the model to the sticker's view id, then stores it in the renderer's
 * slides and the panel's adapter. Other kinds do nothing.
 */
package slideedit

import android.view.View
import com.bramerel.hidden.gallery.slideshow.custom_view.EditTextSticker
import com.bramerel.hidden.gallery.slideshow.models.TextStickerAddedDataModel
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity

/** Clicks of the slideshow editor's text panel; kind 0: add a text from the current time to the end. */
class SlideEditClickListener(private val activity: SlideShowEditActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Without a renderer there is no total duration or slide list to use, so the tap
                // is ignored.
                val renderer = activity.renderer ?: return
                val model = TextStickerAddedDataModel(
                    inEdit = true,
                    startTimeMilSec = activity.playbackPosition,
                    endTimeMilSec = renderer.getTotalDuration()
                )
                val sticker = EditTextSticker(activity, false, model)
                activity.openTextEditor(sticker, true)
                // Set after the sticker exists, because its view id is only known once it is
                // built.
                model.viewId = sticker.id
                renderer.slides.textStickerAddedDataModelList.add(model)
                // The adapter may be absent; the model is still kept in the renderer's list.
                activity.slideTextAdapter?.let {
                    it.textStickers.add(model)
                    it.notifyDataSetChanged()
                }
            }
        }
    }
}
