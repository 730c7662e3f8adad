/*
 * Handles one drawn pattern during setup. A pattern under four dots flashes the hint red for 1.5
 * seconds. Otherwise the dot indices become a string that is stored on the first draw, saved on a
 * matching second draw, or rejected with a toast. Reset and switch controls are then shown or
 * hidden by whether a first pattern is held.
 */
package app.lock2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import android.graphics.Color
import android.widget.Toast
import androidx.work.import__2
import app.analytics.PreferenceStore
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.lock.pattern.Dot
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.lock.activity.SetPasswordActivity

internal suspend fun SetPasswordActivity.PatternSetupStep(pdf2: List<Dot>) {
    if (pdf2.size < 4) {
        // Too short: flash the status text red
        binding.connectFourDots.setTextColor(Color.RED)
        delay(1500L)
        binding.connectFourDots.setTextColor(Color.WHITE)
    } else {
        val mIndexList = ArrayList<Int>()
        // Indices are gathered on Dispatchers.Default, and the call waits for this block to finish
        // before comparing.
        withContext(Dispatchers.Default) {
            pdf2.forEach {
                mIndexList.add(it.index)
            }
        }
        // The list's text form, for example "[0, 1, 2, 5]", is what gets stored and compared.
        mIndexList.toString().let {
            if (savedAction == null) {
                savedAction = it
                binding.guideTwo.setSelected(true)
                binding.drawPattern.text = getString(R.string.redraw_your_pattern)
            } else if (savedAction == it) {
                PreferenceStore.setPath(it)
                PreferenceStore.setLabel(import__2.catch__3(byteArrayOf(), byteArrayOf()))
                finishWithResult()
            } else {
                MediaUtils.showToastResource(this, R.string.patterns_try_again, Toast.LENGTH_SHORT)
            }
        }
        MediaUtils.setVisibleOrGone(binding.patternReset, savedAction != null)
        MediaUtils.setVisibleOrGone(binding.switchLayout, savedAction == null)
    }
}
