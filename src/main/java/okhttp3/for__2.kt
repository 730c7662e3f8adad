package okhttp3

import androidx.lifecycle.lifecycleScope
import app.lock2.PatternLockCheckTask
import com.bramerel.hidden.gallery.lock.activity.PatternLockActivity
import com.bramerel.hidden.gallery.views.pinlockview.PinLockListener
import kotlinx.coroutines.launch

/**
 * Small handlers of several screens in one class (merged); [kind] picks one.
 * 20: the PIN listener of PatternLockActivity, which checks the entered PIN.
 */
class for__2(val target: Any?, val kind: Int) : PinLockListener {

    override fun onComplete(pin: String) {
        val activity = target as PatternLockActivity
        activity.lifecycleScope.launch { PatternLockCheckTask(pin, activity).run() }
    }
}
