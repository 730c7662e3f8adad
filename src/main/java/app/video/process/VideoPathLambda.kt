/*
 * Serves as a suspend callback that receives the produced video path. It switches to the main
 * thread, where a ShowMessageLambda is built for the activity and that path.
 */
package app.video.process

import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoPathLambda(
    val activity: ProcessVideoActivity
) : suspend (String) -> Unit
{
   override suspend fun invoke(path: String): Unit {
      val outputPath: String = path
      withContext(Dispatchers.Main, {
        ShowMessageLambda(activity, outputPath)
      })
   }
}
