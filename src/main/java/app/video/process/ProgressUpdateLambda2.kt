/*
 * Moves the activity's progress bar within the 80 to 90 band.
 */
package app.video.process

import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.ProgressUpdateLambda2(activity: ProcessVideoActivity, progress: Float) {
    with(ProcessVideoActivity) {
        // A progress of 50 gives 80 + 5 = 85.
        activity.binding.progressBar.progress = 80f + progress * 0.1f
    }
}
