package app.video.process

import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity

class ProgressCompleteLambda(
    val activity: ProcessVideoActivity,
    val path: String
)
{
   suspend fun invoke(): Unit {
      val self: ProcessVideoActivity = activity
      self.binding.progressBar.setProgress(100f)
      self.onExportDone(path)
   }
}
