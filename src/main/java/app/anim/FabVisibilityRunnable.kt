/*
 * Fades a floating action button in (mode 0) or out (any other mode) over 300 ms. It drives
 * FabAnimatorListener with the opposite mode, so only the fade-out hides the button at its end.
 */
package app.anim

import android.animation.ValueAnimator
import android.view.View
import com.bramerel.hidden.gallery.views.FloatActionButton

class FabVisibilityRunnable(
    private val button: FloatActionButton,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // The button must be visible first, or the fade-in would change alpha on a view
                // that isn't drawn.
                if (button.visibility == View.INVISIBLE) {
                    button.visibility = View.VISIBLE
                }
                val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                animator.duration = 300L
                animator.addUpdateListener(FabAnimatorListener(button, 1))
                animator.start()
            }
            else -> {
                // An already hidden button is skipped, so hiding twice starts no second animation.
                if (button.visibility != View.INVISIBLE) {
                    val animator = ValueAnimator.ofFloat(1.0f, 0.0f)
                    animator.duration = 300L
                    animator.addUpdateListener(FabAnimatorListener(button, 0))
                    animator.start()
                }
            }
        }
    }
}
