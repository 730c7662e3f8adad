/*
 * Reads the render settings from the bundle and looks up slide data by the long id it carries.
 * With slide data it renders through SlideshowEncoder, passing a CancelAction and a
 * VideoPathLambda as callbacks, so the resulting path comes back to the activity. Without slide
 * data it closes the activity.
 */
package app.video.process

import android.os.Bundle
import androidx.work.import__2
import app.coroutine.SlideshowEncoder
import com.bramerel.hidden.gallery.slideshow.models.ImageSlideData
import com.bramerel.hidden.gallery.slideshow.models.SlidesData
import com.bramerel.hidden.gallery.slideshow.models.StickerForRenderData
import com.bramerel.hidden.gallery.slideshow.models.ThemeData
import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadSlidesLambda(
    val bundle: Bundle?,
    val activity: ProcessVideoActivity
)
{
   suspend fun invoke(): Unit {
      val arg: Bundle? = bundle
      // A null bundle skips all of this, including finishing the activity.
      arg?.let {
          val items: ArrayList<StickerForRenderData> = it.getSerializable(import__2.catch__3(byteArrayOf(), byteArrayOf())) as ArrayList<StickerForRenderData>
          val songPaths: ArrayList<ImageSlideData> = it.getSerializable(import__2.catch__3(byteArrayOf(), byteArrayOf())) as ArrayList<ImageSlideData>
          val label: ThemeData = it.getSerializable(import__2.catch__3(byteArrayOf(), byteArrayOf())) as ThemeData
          // A missing string becomes empty. getFloat, getInt and getLong return 0 when their key
          // is absent.
          val animationState: String = it.getString(import__2.catch__3(byteArrayOf(), byteArrayOf())) ?: ""
          val index: Float = it.getFloat(import__2.catch__3(byteArrayOf(), byteArrayOf()))
          val songIds: Int = it.getInt(import__2.catch__3(byteArrayOf(), byteArrayOf()))
          val encoder: Long = it.getLong(import__2.catch__3(byteArrayOf(), byteArrayOf()))
          val encoded = activity
          val data: SlidesData? = encoded.getSlide(encoder)
          val slideshowEncoder = SlideshowEncoder(items, songPaths, label, animationState, index, songIds)
          // The activity is finished on Dispatchers.Main because UI calls must run there.
          if (data == null) {
             withContext(Dispatchers.Main, {
                FinishActivityLambda(encoded).invoke()
             })
          } else {
             slideshowEncoder.renderSlides(data, CancelAction(encoded, 6), VideoPathLambda(encoded))
          }
      }
   }
}
