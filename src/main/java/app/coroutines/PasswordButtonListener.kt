package app.coroutines

import android.view.View
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.VaultPasswordActivity
import app.util2.MediaUtils.hide
import app.util2.MediaUtils.setVisibleOrGone
import app.util2.MediaUtils.show2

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
                activity.savedPassword = null
                activity.binding.patternTab.isSelected = true
                activity.binding.pinTab.isSelected = false
                activity.binding.titleView.hide()
                activity.binding.contentLayout.show2()
                when (activity.hintText) {
                    androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> {
                        activity.binding.hintView.text = activity.getString(R.string.draw_an_unlock_pattern)
                        activity.binding.patternLockView.reset()
                    }

                    androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> {
                        activity.binding.hintView.text = activity.getString(R.string.enter_your_pin)
                        activity.binding.pinLockView.reset()
                    }
                }
            }
            else -> {
                activity.savedPassword = null
                // Switch between the two unlock modes
                when (activity.hintText) {
                    androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> {
                        activity.binding.hintView.text = activity.getString(R.string.enter_your_pin)
                        activity.hintText = androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
                        activity.binding.patternLockView.reset()
                    }

                    androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> {
                        activity.binding.hintView.text = activity.getString(R.string.draw_an_unlock_pattern)
                        activity.hintText = androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
                        activity.binding.pinLockView.reset()
                    }
                }
                val hintText = activity.hintText
                activity.binding.patternLockView.setVisibleOrGone(hintText == androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                activity.binding.messageView.setVisibleOrGone(hintText == androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                activity.binding.indicatorDots.setVisibleOrGone(hintText == androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                activity.binding.pinLockView.setVisibleOrGone(hintText == androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
