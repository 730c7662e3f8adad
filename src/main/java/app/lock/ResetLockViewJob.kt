/*
 * Clears the PIN entry on the lock overlay; the service's binding must be non-null.
 */
package app.lock

import com.bramerel.hidden.gallery.lock.service.GalleryLockService

public fun GalleryLockService.resetLockView() {
    binding!!.pinLockView.reset()
}
