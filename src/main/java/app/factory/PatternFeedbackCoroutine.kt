/*
 * Checks a drawn lock pattern against the stored one. A pattern of fewer than four dots only
 * flashes the hint text red for 1.5 seconds. Otherwise the dot indices are gathered on the IO
 * dispatcher and compared with PreferenceStore.pattern.
 */
package app.factory

import android.graphics.Color
import app.analytics.PreferenceStore
import app.util.LifecycleScopes
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.lock.fragment.LockFragment
import com.bramerel.hidden.gallery.lock.pattern.Dot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun patternFeedbackCoroutine(dots: List<Dot>, fragment: LockFragment) {
    val patternBuffer = ArrayList<Int>()

    if (dots.size >= 4) {
        withContext(Dispatchers.IO) {
            collectDotValuesCoroutine(dots, patternBuffer)
        }
    } else {
        fragment.binding.connectFourDots.setTextColor(Color.RED)
        delay(1500)
        fragment.binding.connectFourDots.setTextColor(Color.WHITE)
        return
    }

    // The comparison uses the list's string form, so dots 0, 1, 2, 5 must match "[0, 1, 2, 5]"
    // exactly.
    if (PreferenceStore.pattern == patternBuffer.toString()) {
        fragment.failedAttempts = 0
        fragment.showLockLayout()
    } else {
        MediaUtils.showToastResource(fragment.requireActivity(), R.string.patterns_try_again, 0)
        if (fragment.failedAttempts >= 2) fragment.showForgotPasswordDialog()
        // The post-increment passes the count from before this miss. Because the check above runs
        // before the increment, the forgot-password dialog first appears on the third miss in a
        // row.
        LifecycleScopes.recordAttempt(fragment.failedAttempts++)
    }
}
