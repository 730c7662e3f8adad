package androidx.appcompat.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.bramerel.hidden.gallery.databinding.ViewOverlayPermissionGuideBinding
import com.bramerel.hidden.gallery.databinding.ViewPermissionGuideBinding

/**
 * The app's own class (no such class is in AppCompat): the end of the permission guide's finger animation.
 * When the finger has reached the switch, the switch shows as turned on.
 * 5: the guide over the settings page, 6: the guide added to the guide screen.
 */
class for__2(private val binding: Any, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            5 -> (binding as ViewPermissionGuideBinding).dialogIntruderButtonBg.isSelected = true
            else -> (binding as ViewOverlayPermissionGuideBinding).dialogIntruderButtonBg.isSelected = true
        }
    }
}
