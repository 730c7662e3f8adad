/*
 * Applies one PIN entry during setup, then shows or hides the reset and switch controls and
 * returns focus to the PIN view after 300 ms.
 */
package app.lock2

import kotlinx.coroutines.delay
import android.widget.Toast
import androidx.work.import__2
import app.analytics.PreferenceStore
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.lock.activity.SetPasswordActivity

// The first entry is kept; the second must match it before the PIN is saved
internal suspend fun SetPasswordActivity.PinConfirmStep(it: String?) {
    if (savedAction == null) {
        savedAction = it
        binding.guideTwo.setSelected(true)
        binding.drawPattern.text = getString(R.string.confirm_your_pin)
    } else if (savedAction == it) {
        PreferenceStore.setPath(it ?: "")
        PreferenceStore.setLabel(import__2.catch__3(byteArrayOf(), byteArrayOf()))

        finishWithResult()
    } else {
        // On a mismatch the first entry stays saved, so the next entry is again compared with it.
        binding.pinLockView.reset()
        MediaUtils.showToastResource(this, R.string.pin_try_again, Toast.LENGTH_LONG);
    }
    // Reset appears once a first entry is held; switch appears only before that.
    MediaUtils.setVisibleOrGone(binding.patternReset, savedAction != null)
    MediaUtils.setVisibleOrGone(binding.switchLayout, savedAction == null)

    delay(300L)
    binding.pinLockView.requestFocus()
}
