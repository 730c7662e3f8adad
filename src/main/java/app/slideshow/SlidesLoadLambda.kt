/*
 * Creates a SlideshowRenderer from slidesData and stores it on the activity. On the main
 * dispatcher it then sets the controller's maximum to the total duration and starts playback. It
 * also adds one EditTextSticker view per saved text sticker and starts an EditPlaybackTicker. The
 * ticker is created last, after the stickers are in place.
 */
package app.slideshow

import android.view.View
import app.slideshow.render.SlideshowRenderer
import com.bramerel.hidden.gallery.slideshow.custom_view.EditTextSticker
import com.bramerel.hidden.gallery.slideshow.models.SlidesData
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SlidesLoadLambda(
    val activity: SlideShowEditActivity,
    val slidesData: SlidesData
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        activity.renderer = SlideshowRenderer(slidesData)
        withContext(Dispatchers.Main) {
            activity.renderer ?: activity.finishAfterTransition()
            val totalDuration = activity.renderer!!.getTotalDuration()
            // The Long total is narrowed with toInt before reaching the controller.
            activity.binding.videoControllerView.setMaxDuration(totalDuration.toInt())
            activity.startPlayback()
            val list = slidesData.textStickerAddedDataModelList
            if (!list.isEmpty()) {
                val itr = list.listIterator()
                while (itr.hasNext()) {
                    val sticker = itr.next()
                    val editTextSticker = EditTextSticker(activity, true, sticker)
                    // Each sticker view gets a freshly generated id, which is written back into
                    // its data model through itr.set, so the saved list points at the views now on
                    // screen.
                    editTextSticker.id = View.generateViewId()
                    sticker.viewId = editTextSticker.id
                    itr.set(sticker)

                    // After the loop, currentSticker refers to the last sticker added.
                    activity.currentSticker = editTextSticker
                    activity.binding.stickerContainer.addView(activity.currentSticker)
                }
            }
            // A null renderer gives the ticker a total of 0; the value returned by start() is what
            // the activity keeps.
            activity.playbackTicker = EditPlaybackTicker(
                activity,
                activity.renderer?.getTotalDuration() ?: 0
            ).start()
        }
        return Unit
    }
}
