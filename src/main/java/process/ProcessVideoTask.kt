package process

import app.video.process.ReadIntentLambda
import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity
import kotlinx.coroutines.CoroutineScope

/** Starts the export of the slideshow the intent names (ReadIntentLambda -> LoadSlidesLambda -> SlideshowEncoder). */
class ProcessVideoTask(private val activity: ProcessVideoActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ReadIntentLambda(activity).invoke()
    }
}
