/*
 * Draws each text sticker onto its own bitmap the size of the preview and saves it to a temp file.
 * Each saved sticker is collected with its start and end times. These are packed into a Bundle
 * together with the slides, music path and volume, theme data and musicViewId. The Bundle is put
 * on an Intent for ProcessVideoActivity, which is started on the main thread just before this
 * activity finishes.
 */
package app.slideshow

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import app.slideshow.render.SlideshowRenderer
import com.bramerel.hidden.gallery.slideshow.custom_view.EditTextSticker
import com.bramerel.hidden.gallery.slideshow.models.StickerForRenderData
import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun renderStickersAndLaunchVideo(
    activity: SlideShowEditActivity,
    musicViewId: Int,
    slides: SlideshowRenderer
) {
    val stickerList = ArrayList<StickerForRenderData>()

    // Each text sticker is drawn onto its own preview-sized bitmap and saved as a temp file.
    for (n in slides.slides.textStickerAddedDataModelList) {
        // A new ARGB_8888 bitmap is made for each sticker, at 4 bytes per pixel, so a 1080x1920
        // container costs 8,294,400 bytes per sticker. If the container has not been laid out yet
        // and its width or height is 0, createBitmap throws.
        val bitmap =
            Bitmap.createBitmap(activity.binding.slideGlViewContainer.width, activity.binding.slideGlViewContainer.height, Bitmap.Config.ARGB_8888)
        // If the id no longer resolves to an EditTextSticker, the bitmap stays blank but is still
        // saved and added.
        val sticker = activity.findViewById(n.viewId) as View?
        if (sticker is EditTextSticker) {
            // The sticker's own matrix places its bitmap in preview coordinates. A null
            // sticker.bitmap throws here.
            Canvas(bitmap).drawBitmap(sticker.bitmap!!, sticker.stickerMatrix, null as Paint?)
        }
        val stickerData =
            StickerForRenderData(Utils.saveStickerToTemp(bitmap), n.startTimeMilSec, n.endTimeMilSec)
        stickerList.add(stickerData)
    }

    val imageSlideDataList = slides.slides.slides
    // Without music settings, an empty path and a volume of zero are sent.
    val musicPath = activity.musicSettings?.musicPath ?: ""
    val volume = activity.musicSettings?.volume ?: 0f
    val slideConfig =activity.themeData
    val intent = Intent(activity,  ProcessVideoActivity::class.java)
    val bundle = Bundle()
    bundle.putString(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), slides.slides.slidesName)
    bundle.putLong(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), slides.slides.id)
    bundle.putSerializable(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), stickerList)
    bundle.putSerializable(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), imageSlideDataList)
    bundle.putString(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), musicPath)
    bundle.putFloat(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), volume)
    bundle.putSerializable(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), slideConfig)
    bundle.putInt(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), musicViewId)
    intent.putExtra(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), bundle)
    intent.putExtra(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), 1001)

    // startActivity and finish run together on Main, so the editor closes once the processing
    // screen is launched.
    withContext(Dispatchers.Main) {
        activity.startActivity(intent)
        activity.finish()
    }
}
