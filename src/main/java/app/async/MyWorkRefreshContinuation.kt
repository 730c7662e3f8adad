/*
 * Waits one second, then turns off the photo list's pull-to-refresh indicator.
 */
package app.async

import com.bramerel.hidden.gallery.fragment.MyWorkPhotoFragment
import kotlinx.coroutines.delay

@Suppress("UNUSED")
suspend fun MyWorkRefreshContinuation(frag: MyWorkPhotoFragment) {
    delay(1000)
    frag.binding.photoRefreshLayout.isRefreshing = false
}
