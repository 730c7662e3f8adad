/*
 * Handles clicks on the vault password screen, and the action code fixed at construction decides
 * what a click does. Code 0 closes the screen. Code 1 clears savedPassword and restarts input in
 * the current unlock mode. Any other code flips hintText to the other mode and updates the input
 * views to match. hintText is the shared state, and each branch compares it with values returned
 * by androidx.work.import__2.catch__3.
 */
package app.coroutines

import android.view.View
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.VaultPasswordActivity
import com.bramerel.hidden.gallery.extensions.hide
import com.bramerel.hidden.gallery.extensions.setVisibleOrGone
import com.bramerel.hidden.gallery.extensions.show as show2

class PasswordButtonListener(
    private val activity: VaultPasswordActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // Drops any entry kept so far, and the guide views then mark step one as current.
                activity.savedPassword = null
                activity.binding.guideOne.isSelected = true
                activity.binding.guideTwo.isSelected = false
                activity.binding.patternReset.hide()
                activity.binding.switchLayout.show2()
                // Only the input view for the current mode is reset and its prompt restored. If
                // hintText matches neither value, neither input is reset and no prompt is set.
                when (activity.hintText) {
                    androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> {
                        activity.binding.drawPattern.text = activity.getString(R.string.draw_an_unlock_pattern)
                        activity.binding.patternView.reset()
                    }

                    androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> {
                        activity.binding.drawPattern.text = activity.getString(R.string.enter_your_pin)
                        activity.binding.pinLockView.reset()
                    }
                }
            }
            else -> {
                activity.savedPassword = null
                // Switch between the two unlock modes
                when (activity.hintText) {
                    androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> {
                        activity.binding.drawPattern.text = activity.getString(R.string.enter_your_pin)
                        // The when subject is read once, so assigning hintText here cannot make
                        // the next branch match on the same click.
                        activity.hintText = androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
                        activity.binding.patternView.reset()
                    }

                    androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> {
                        activity.binding.drawPattern.text = activity.getString(R.string.draw_an_unlock_pattern)
                        activity.hintText = androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
                        activity.binding.pinLockView.reset()
                    }
                }
                // Read after the flip, so visibility follows the new mode. Each view is shown only
                // when hintText equals its own catch__3 value and is gone otherwise.
                val hintText = activity.hintText
                activity.binding.patternView.setVisibleOrGone(hintText == androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                activity.binding.connectFourDots.setVisibleOrGone(hintText == androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                activity.binding.indicatorDots.setVisibleOrGone(hintText == androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                activity.binding.pinLockView.setVisibleOrGone(hintText == androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
