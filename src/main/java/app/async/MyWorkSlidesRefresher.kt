/*
 * Waits one second, then hides the fragment's slides pull-to-refresh spinner.
 */
package app.async

import com.bramerel.hidden.gallery.fragment.MyWorkSlidesFragment

suspend fun MyWorkSlidesRefresher(it: MyWorkSlidesFragment) {
    kotlinx.coroutines.delay(1000)
    it.binding.slidesRefreshLayout.isRefreshing = false
}
