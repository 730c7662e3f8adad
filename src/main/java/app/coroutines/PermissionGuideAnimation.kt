/*
 * Waits 200 ms, then adds a full-screen permission-guide overlay to the activity and starts two
 * inflated animators together, one on the overlay's finger view and one on its button.
 */
package app.coroutines

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.view.ViewGroup
import androidx.appcompat.widget.for__2
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.PermissionGuideActivity
import com.bramerel.hidden.gallery.databinding.ViewOverlayPermissionGuideBinding
import kotlinx.coroutines.delay

suspend fun PermissionGuideActivity.PermissionGuideAnimation() {
    delay(200)

    // Passing false uses the root view only for layout parameters; addContentView below attaches
    // the overlay on top of the existing content.
    val binding = ViewOverlayPermissionGuideBinding.inflate(layoutInflater, this.binding.rootView, false)

    addContentView(
        binding.root,
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    )

    // The cast needs the animator resource to inflate to an ObjectAnimator, or it throws
    // ClassCastException.
    val objectAnimator = AnimatorInflater.loadAnimator(
        this,
        R.animator.intruder_finger_anim
    ) as ObjectAnimator

    // view for animating
    objectAnimator.setTarget(binding.permissionFinger)
    val objectAnimator2 = AnimatorInflater.loadAnimator(
        this,
        R.animator.intruder_button_anim
    ) as ObjectAnimator

    objectAnimator2.setTarget(
        binding.permissionButton
    )
    objectAnimator.addListener(
        for__2(
            binding,
            6
        )
    )

    objectAnimator.start()
    objectAnimator2.start()
}
