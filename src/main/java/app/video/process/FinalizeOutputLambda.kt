/*
 * Sets the progress bar to 90, gathers the cached clip path for each item that has one, in item
 * order, and merges them into one video. The merged file is then moved to the output path and
 * exported.
 */
package app.video.process

import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import java.io.File

class FinalizeOutputLambda(
    val activity: ProcessVideoActivity
)
{
   suspend fun invoke(): Unit {
      val self: ProcessVideoActivity = activity
      self.binding.progressBar.progress = 90f
      val concatenatedPaths: ArrayList<String> = ArrayList()
      self.items.forEach(onEach@ { uri: String ->
          val cached: String? = self.uploadTasks.get(uri)
          // Items with no entry in uploadTasks are skipped, so they drop out of the merged video.
          if (cached == null) return@onEach
          concatenatedPaths.add(cached)
      })
      val concatenatedVideoPath: String = self.mergeVideos(concatenatedPaths, null)
      val outputVideoPath = Utils.getOutputVideoPath()!!
      val tempFile: File = File(concatenatedVideoPath)
      val outputFile: File = File(outputVideoPath)
      tempFile.renameTo(outputFile)
      self.exportVideo(outputVideoPath)
   }
}
