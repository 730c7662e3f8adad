/*
 * Each progress value is launched on the main thread in the activity's lifecycle scope, so pending
 * updates are cancelled once the screen is destroyed.
 */
package app.video.process

import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Progress callbacks of the export screen, picked by kind: 3 joining the clips, 6 rendering (0..1). */
class CancelAction(private val activity: ProcessVideoActivity, private val kind: Int) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // Any kind but 3 scales the 0..1 value for the bar, so 0.42 shows as 42.
            when (kind) {
                3 -> ProgressUpdateLambda2(activity, progress)
                else -> activity.binding.progressBar.progress = progress * 100
            }
        }
    }
}
