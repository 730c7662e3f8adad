/*
 * Writes a progress fraction, scaled by 100 (0.42 becomes 42), to the activity's progress bar when
 * invoked.
 */
package app.video.process

import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity

private class ProgressUpdateLambda(
    private val activity: ProcessVideoActivity,
    private val progress: Float
) {
    operator fun invoke() {
        activity.binding.progressBar.progress = (progress * 100)
    }
}
