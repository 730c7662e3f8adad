/*
 * Closes the activity. LoadSlidesLambda runs this on the main thread when no slide data is found.
 */
package app.video.process

import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity

class FinishActivityLambda(
    val activity: ProcessVideoActivity
)
{
   suspend fun invoke(): Unit {
      activity.finish()
   }
}
