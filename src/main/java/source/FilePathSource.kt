package source

import android.content.Intent
import androidx.work.import__2
import app.lock.resetLockView
import app.analytics.PreferenceStore
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MainActivity
import com.bramerel.hidden.gallery.lock.service.GalleryLockService
import com.bramerel.hidden.gallery.views.pinlockview.PinLockListener

/**
 * Small handlers of several screens in one class (merged); [kind] picks one.
 * 2: the PIN listener of the lock service's overlay, as PatternLockCallback kind 1 is its pattern listener.
 */
class FilePathSource(val target: Any?, val kind: Int) : PinLockListener {

    override fun onComplete(pin: String) {
        val service = target as GalleryLockService
        if (pin == PreferenceStore.instance.name) {
            if (service.pendingPackage == null) {
                val intent = Intent(service, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                service.startActivity(intent)
            } else {
                GalleryLockService.sendServiceAction(service, import__2.catch__3(byteArrayOf(), byteArrayOf()))
                service.removeOverlay()
            }
        } else {
            service.resetLockView()
            MediaUtils.showToastResource(service, R.string.pin_try_again, 0)
        }
    }
}
