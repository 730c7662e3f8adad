/*
 * Implements PatternListener for four hosts, with kind choosing how host is cast and how a
 * finished pattern is handled. A LockFragment (0) and a VaultPasswordActivity (2) pass the pattern
 * to coroutines on the main dispatcher. The lock service (1) and PatternLockActivity (other kinds)
 * check it inline against PreferenceStore.instance.name. A match either opens MainActivity or
 * releases the pending app, and a mismatch shows a retry toast. Only completed patterns are acted
 * on.
 */
package app.factory

import android.content.ComponentCallbacks
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.work.import__2
import app.coroutines.PatternConfirmCoroutine
import app.analytics.PreferenceStore
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MainActivity
import com.bramerel.hidden.gallery.activities.VaultPasswordActivity
import com.bramerel.hidden.gallery.lock.activity.PatternLockActivity
import com.bramerel.hidden.gallery.lock.fragment.LockFragment
import com.bramerel.hidden.gallery.lock.pattern.Dot
import com.bramerel.hidden.gallery.lock.pattern.PatternListener
import com.bramerel.hidden.gallery.lock.service.GalleryLockService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PatternLockCallback(private val host: ComponentCallbacks, private val kind: Int) : PatternListener {

    override fun onPatternComplete(list: ArrayList<Dot>) {
        val h = host
        when (kind) {
            0 -> {
                val f = h as LockFragment
                f.lifecycleScope.launch(Dispatchers.Main) { patternFeedbackCoroutine(list, f) }
            }

            1 -> {
                // Patterns shorter than four dots are ignored with no feedback; for example, three
                // dots do nothing.
                if (list.size >= 4) {
                    // Kotlin's List.toString joins with comma and space inside brackets, so dots
                    // 0, 3, 6, 7 give "[0, 3, 6, 7]", and this must equal the stored string
                    // exactly.
                    val key = list.map { it.index }.toString()
                    val svc = h as GalleryLockService
                    if (key == PreferenceStore.instance.name) {
                        val pkg = svc.pendingPackage
                        // With no pendingPackage, a match opens MainActivity in a new task, which
                        // starting from a service context needs. Otherwise the service is sent an
                        // action and its overlay is removed.
                        if (pkg == null) {
                            val intent = Intent(svc, MainActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            svc.startActivity(intent)
                        } else {
                            GalleryLockService.sendServiceAction(svc, import__2.catch__3(byteArrayOf(), byteArrayOf()))
                            svc.removeOverlay()
                        }
                    } else {
                        MediaUtils.showToastResource(svc, R.string.patterns_try_again, 0)
                    }
                }
            }

            2 -> {
                val a = h as VaultPasswordActivity
                a.lifecycleScope.launch(Dispatchers.Main) { PatternConfirmCoroutine(list, a).confirmPattern() }
            }

            else -> {
                if (list.size >= 4) {
                    val key = list.map { it.index }.toString()
                    val act = h as PatternLockActivity
                    if (key == PreferenceStore.instance.name) {
                        // With no action set, a match opens MainActivity and closes this screen.
                        // Otherwise action is used as a package name whose launch intent is
                        // started in a new task.
                        if (act.action == null) {
                            act.startActivity(Intent(act, MainActivity::class.java))
                            act.finish()
                        } else {
                            GalleryLockService.sendServiceAction(act, import__2.catch__3(byteArrayOf(), byteArrayOf()))
                            // Lookup or launch failures are swallowed, so the screen still
                            // finishes and removes its task below.
                            try {
                                val pm = act.packageManager
                                val launch = pm.getLaunchIntentForPackage(act.action!!)
                                if (launch != null) {
                                    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    act.startActivity(launch)
                                }
                            } catch (_: Exception) {
                            }
                            // finishAndRemoveTask also drops this activity's task from recents,
                            // unlike the plain finish in the MainActivity branch.
                            act.finishAndRemoveTask()
                        }
                    } else {
                        MediaUtils.showToastResource(act, R.string.patterns_try_again, 0)
                    }
                }
            }
        }
    }

    override fun onPatternChanged(list: ArrayList<Dot>) {
        // Intentionally empty.
    }
}
