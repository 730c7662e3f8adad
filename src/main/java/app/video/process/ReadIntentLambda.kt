/*
 * Takes a bundle from the activity's intent extras and hands it to LoadSlidesLambda on
 * Dispatchers.IO. This keeps reading the serialized data and rendering off the main thread.
 */
package app.video.process

import android.os.Bundle
import androidx.work.import__2
import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReadIntentLambda(
    val activity: ProcessVideoActivity
)
{
   suspend fun invoke(): Unit {
      val self: ProcessVideoActivity = activity
      val bundle: Bundle? = self.intent.getBundleExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        withContext(Dispatchers.IO) {
            LoadSlidesLambda(bundle, self).invoke()
        }
   }
}
