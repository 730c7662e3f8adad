/*
 * Hands a message from a coroutine to the activity's exportVideo.
 */
package app.video.process

import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.ShowMessageLambda(activity: ProcessVideoActivity, message: String) {
    with(ProcessVideoActivity) {
        activity.exportVideo(message)
    }
}
