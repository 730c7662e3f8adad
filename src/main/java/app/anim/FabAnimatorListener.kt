/*
 * Maps a float animation value onto a floating action button's alpha and scale together.
 */
package app.anim

import android.animation.ValueAnimator
import android.view.View
import com.bramerel.hidden.gallery.views.FloatActionButton

class FabAnimatorListener(
    private val button: FloatActionButton,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                // The cast needs a float-valued animator, such as the ofFloat ones in
                // FabVisibilityRunnable.
                val value: Float = animator.animatedValue as Float
                button.alpha = value
                button.scaleX = value
                button.scaleY = value
                // Only mode 0 hides the button, and only at exactly 0, where the 1-to-0 fade ends.
                if (value == 0.0f) {
                    button.visibility = View.INVISIBLE
                }
            }
            else -> {
                val value: Float = animator.animatedValue as Float
                button.alpha = value
                button.scaleX = value
                button.scaleY = value
            }
        }
    }
}
