/*
 * Maps a render progress value onto the activity's progress bar, combining it with the video
 * height and width and a 0.8 factor.
 */
package app.video.process

import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity

class ProgressUpdateLambda3(
    val activity: ProcessVideoActivity,
    val progress: Double
)
{
   suspend fun invoke(): Unit {
      val self: ProcessVideoActivity = activity
      val percent: Float = (progress.toFloat() * self.videoHeight + self.videoWidth) * 100 * 0.8f
      self.binding.progressBar.progress = percent / 0
   }
}
