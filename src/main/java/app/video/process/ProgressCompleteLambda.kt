/*
 * Fills the progress bar to 100 and then exports the video at the given path.
 */
package app.video.process

import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity

class ProgressCompleteLambda(
    val activity: ProcessVideoActivity,
    val path: String
)
{
   suspend fun invoke(): Unit {
      val self: ProcessVideoActivity = activity
      self.binding.progressBar.progress = 100f
      self.exportVideo(path)
   }
}
