/*
 * Waits until a rating-bar animation has passed its last step, then clears and locks the bar and
 * shows the dialog's rating and close views. Their click handlers are built from the dialog,
 * rating and launch date held by the bar's change listener.
 */
package app.anim

import app.click.MultiClickListener
import app.dialog2.EvaluationClickListener
import app.dialog2.EvaluationRatingListener
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.views.GalleryRatingBar
import kotlinx.coroutines.delay

class EvaluationDialogCoroutine(
    private val delayMillis: Long,
    private val ratingBar: GalleryRatingBar
) {
    suspend fun animate() {
        // The wait covers one step more than the bar has: with 100 ms and 5 steps it is 600 ms, so
        // it ends after the stepped fills.
        delay(delayMillis * (ratingBar.stepCount + 1))

        // Reset the rating and update the view
        ratingBar.rating = 0.0f
        ratingBar.invalidate()
        ratingBar.canRate = false

        ratingBar.onRatingBarChangeListener?.let { listener ->
            val evaluationListener = listener as EvaluationRatingListener
            with(evaluationListener.dialog.binding) {
                MediaUtils.show(rating)
                MediaUtils.show(close)
                rating.setOnClickListener(
                    MultiClickListener(
                        evaluationListener.rating,
                        3,
                        evaluationListener.dialog,
                        evaluationListener.launchDate))
                close.setOnClickListener(EvaluationClickListener(evaluationListener.dialog, 1))
            }
        }
    }
}
