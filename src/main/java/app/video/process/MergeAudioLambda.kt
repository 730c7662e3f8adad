/*
 * Merges the activity's videoPaths into one video. It then either exports that video directly or
 * runs a command over destinationDataInternal before further processing. The final file name joins
 * the output folder path, a fixed piece, the activity's parallel value and the current time in
 * milliseconds.
 */
package app.video.process

import androidx.recyclerview.widget.for__2
import androidx.work.import__2
import app.command.CommandRunner
import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import java.io.File

class MergeAudioLambda(
    val activity: ProcessVideoActivity
)
{
   suspend fun invoke(): Unit {
      val self: ProcessVideoActivity = activity
      var inputVideo: String = self.mergeVideos(self.videoPaths, CancelAction(self, 3))
      val outputVideo: String = Utils.getTempMp3OutPutFile()
      val tempOutputVideo: String = Utils.tempVideoPath
      val audioMixedVideo: String = for__2.class__3(
          byteArrayOf(),
          byteArrayOf(),
          StringBuilder()
              .append(Utils.outputFolderPath)
              .append(import__2.catch__3(byteArrayOf(), byteArrayOf()))
              .append(self.parallel)
              .append('-')
              .append(System.currentTimeMillis())
              .append(""))
      
      // Any value shorter than five characters, including an empty one, means nothing to mix. In
      // that case the merged video is moved to the final name and exported, and no command runs.
      if (self.destinationDataInternal.length < 5) {
         File(inputVideo).renameTo(File(audioMixedVideo))
         self.exportVideo(audioMixedVideo)
         return
      }
      val command: Array<String> = arrayOf(
          import__2.catch__3(byteArrayOf(), byteArrayOf()),
          import__2.catch__3(byteArrayOf(), byteArrayOf()),
          self.destinationDataInternal,
          import__2.catch__3(byteArrayOf(), byteArrayOf()),
          import__2.catch__3(byteArrayOf(), byteArrayOf()),
          import__2.catch__3(byteArrayOf(), byteArrayOf()),
          import__2.catch__3(byteArrayOf(), byteArrayOf()) + "",
          outputVideo)
      
      // The command writes to the temp MP3 file. The lambda builds a ProcessVideoTask from the
      // merged, MP3, temp and final paths.
      CommandRunner(0, command).run(
          { ProcessVideoTask(self, inputVideo, outputVideo, tempOutputVideo, audioMixedVideo) })
   }
}
