/*
 * After a 200 ms pause, lays a full-screen guide view over the permission guide activity and
 * starts two animators inflated from resources, one on the finger image and one on the button. The
 * finger animator gets a listener built from the guide binding before either animator starts.
 */
package app.coroutines

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.view.ViewGroup
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.PermissionGuideActivity
import com.bramerel.hidden.gallery.databinding.ViewPermissionGuideBinding
import kotlinx.coroutines.delay

suspend fun permissionGuideAnimation(activity: PermissionGuideActivity) {
    delay(200L)
    val guideBinding = ViewPermissionGuideBinding.inflate(activity.getLayoutInflater(), activity.binding.rootView, false)
    // Both -1 values are MATCH_PARENT, so the overlay fills the content area.
    activity.addContentView(guideBinding.root, ViewGroup.LayoutParams(-1, -1))
    val fingerAnim = AnimatorInflater.loadAnimator(activity, R.animator.intruder_finger_anim)
    val fingerAnimator = fingerAnim as ObjectAnimator
    fingerAnimator.setTarget(guideBinding.permissionFinger)
    val buttonAnim = AnimatorInflater.loadAnimator(activity, R.animator.intruder_button_anim)
    val buttonAnimator = buttonAnim as ObjectAnimator
    buttonAnimator.setTarget(guideBinding.permissionButton)
    fingerAnimator.addListener(androidx.appcompat.widget.for__2(guideBinding, 5))
    fingerAnimator.start()
    buttonAnimator.start()
}
