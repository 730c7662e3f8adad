/*
 * Handles a click whose meaning is fixed by mode: 0 closes the activity, 1 returns the screen to
 * its first guide step, and any other value toggles between pattern and PIN entry. passwordBuffer
 * holds the current entry type and is compared with values built by import__2.catch__3. The prompt
 * text, switch label, which input is reset and which views show all follow from that comparison.
 */
package app.lock2

import android.view.View
import androidx.work.import__2
import com.bramerel.hidden.gallery.extensions.hide
import com.bramerel.hidden.gallery.extensions.setVisibleOrGone
import com.bramerel.hidden.gallery.extensions.show as show2
import com.bramerel.hidden.gallery.lock.activity.SetPasswordActivity

class SetPasswordClickListener(
    private val activity: SetPasswordActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            1 -> {
                activity.savedAction =
                    null 
                activity.binding.guideOne.isSelected = true 
                activity.binding.guideTwo.isSelected = false 
                activity.binding.patternReset.hide()
                activity.binding.switchLayout.show2() 

                // Only the input that matches the current entry type gets its prompt and a reset.
                // If passwordBuffer matches neither value, both are left as they are.
                when (activity.passwordBuffer) {
                    import__2.catch__3(byteArrayOf(), byteArrayOf()) -> {
                        activity.binding.drawPattern.text = activity.getString(com.bramerel.hidden.gallery.R.string.draw_an_unlock_pattern)
                        activity.binding.patternView
                            .reset() 
                    }
                    
                    import__2.catch__3(byteArrayOf(), byteArrayOf()) -> {
                        activity.binding.drawPattern.text = activity.getString(com.bramerel.hidden.gallery.R.string.enter_your_pin)
                        activity.binding.pinLockView
                            .reset() 
                    }
                }
            }
            
            0 -> {
                activity.finish()
            }
            
            else -> {
                activity.savedAction =
                    null 
                // The when subject is read once, so assigning passwordBuffer inside a branch does
                // not make the other branch run too. Each click flips the entry type at most once.
                when (activity.passwordBuffer) {
                    import__2.catch__3(byteArrayOf(), byteArrayOf()) -> {
                        activity.binding.drawPattern.text = activity.getString(com.bramerel.hidden.gallery.R.string.enter_your_pin)
                        activity.binding.switchText.text = activity.getString(com.bramerel.hidden.gallery.R.string.switch_to_pattern) 
                        // The surface being switched away from is reset, so a half-drawn pattern
                        // or partly typed PIN does not carry over.
                        activity.passwordBuffer = import__2.catch__3(byteArrayOf(), byteArrayOf()) 
                        activity.binding.patternView
                            .reset() 
                    }
                    
                    import__2.catch__3(byteArrayOf(), byteArrayOf()) -> {
                        activity.binding.drawPattern.text = activity.getString(com.bramerel.hidden.gallery.R.string.draw_an_unlock_pattern)
                        activity.binding.switchText.text = activity.getString(com.bramerel.hidden.gallery.R.string.switch_to_pin) 
                        activity.passwordBuffer = import__2.catch__3(byteArrayOf(), byteArrayOf()) 
                        activity.binding.pinLockView
                            .reset() 
                    }
                }
                // Visibility is worked out after the toggle, so each view's comparison sees the
                // new passwordBuffer value. This step still runs when neither branch above
                // matched.
                activity.binding.patternView
                    .setVisibleOrGone(activity.passwordBuffer == import__2.catch__3(byteArrayOf(), byteArrayOf())) 
                activity.binding.connectFourDots.setVisibleOrGone(
                    activity.passwordBuffer == import__2.catch__3(byteArrayOf(), byteArrayOf())
                ) 
                activity.binding.indicatorDots.setVisibleOrGone(activity.passwordBuffer == import__2.catch__3(byteArrayOf(), byteArrayOf())) 
                activity.binding.pinLockView.setVisibleOrGone(activity.passwordBuffer == import__2.catch__3(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
