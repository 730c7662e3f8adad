package app.video.process

import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity

/**
 * Answers to the export screen's dialogs, picked by kind. Kinds 4 and 5: "do you want to cancel?"
 * (back press, cancel button): on OK the video being made is dropped and the screen closes.
 */
class ConfirmDialogAction(private val activity: ProcessVideoActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(answer: Any?) {
        when (kind) {
            4, 5 -> if (answer == DialogClickEnum.OK) {
                activity.discardOutput = true
                activity.finish()
            }
        }
    }
}
