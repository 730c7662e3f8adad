package app.video.process

import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Answers to the export screen's dialogs and its progress, picked by kind. Kind 0: the composer's progress
 * (0..1) shown on the bar. Kinds 4 and 5: "do you want to cancel?"
 * (back press, cancel button): on OK the video being made is dropped and the screen closes.
 */
class ConfirmDialogAction(private val activity: ProcessVideoActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(answer: Any?) {
        when (kind) {
            0 -> activity.lifecycleScope.launch(Dispatchers.Main) { ProgressUpdateLambda3(activity, answer as Double).invoke() }
            4, 5 -> if (answer == DialogClickEnum.OK) {
                activity.discardOutput = true
                activity.finish()
            }
        }
    }
}
