/*
 * Reacts to rating changes in an EvaluationDialog. It stores the value in a shared float holder
 * and picks the label, message, image and button styling by rating range.
 */
package app.dialog2

import android.text.Html
import app.rating.RatingChangeListener
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.dialog.EvaluationDialog
import kotlin.jvm.internal.Ref

class EvaluationRatingListener(
    val rating: Ref.FloatRef,
    val dialog: EvaluationDialog,
    val launchDate: String
): RatingChangeListener {
    /**
     * Exactly 0 resets only the label and message. The ranges above 0 up to 2, above 2 up to 4,
     * and anything else (above 4, negative or NaN) each set their own message and image and call
     * updateRatingView. For example, 3.5 takes the middle branch.
     */
    override fun onRatingChanged(ratingValue: Float) {
        // This is written first so the caller's Ref sees every value, including 0.
        rating.element = ratingValue
        if (ratingValue == 0f) {
            dialog.binding.rating.setText(dialog.activity.getString(R.string.rating))
            dialog.binding.text.setText(dialog.activity.getString(R.string.evaluation_text))
        } else if (ratingValue > 0f && ratingValue <= 2f) {
            dialog.binding.rating.setText(dialog.activity.getString(R.string.rating))
            // Html.fromHtml turns the markup in the string resource into styled text.
            dialog.binding.text.setText(Html.fromHtml(dialog.activity.getString(R.string.evaluation_text_1), Html.FROM_HTML_MODE_COMPACT))
            dialog.binding.image.setImageResource(R.mipmap.ic_evaluate_1)
            dialog.updateRatingView(dialog.binding.rating, R.color.evaluation_click, true)
        } else if (ratingValue > 2f && ratingValue <= 4f) {
            dialog.binding.rating.setText(dialog.activity.getString(R.string.rating))
            dialog.binding.text.setText(Html.fromHtml(dialog.activity.getString(R.string.evaluation_text_3), Html.FROM_HTML_MODE_COMPACT))
            dialog.binding.image.setImageResource(R.mipmap.ic_evaluate_3)
            dialog.updateRatingView(dialog.binding.rating, R.color.evaluation_click, true)
        } else {
            dialog.binding.rating.setText(dialog.activity.getString(R.string.rate_on_google))
            dialog.binding.text.setText(Html.fromHtml(dialog.activity.getString(R.string.evaluation_text_5), Html.FROM_HTML_MODE_COMPACT))
            dialog.binding.image.setImageResource(R.mipmap.ic_evaluate_5)
            dialog.updateRatingView(dialog.binding.rating, R.color.evaluation_click, true)
        }
    }
}
