/*
 * Waits two seconds in a coroutine, then asks the home fragment to request permissions.
 */
package app.async

import com.bramerel.hidden.gallery.fragment.HomeFragment
import kotlinx.coroutines.delay

class DelayedHomeRefresh(
    private val fragment: HomeFragment
) {
    suspend fun run() {
        delay(2000L)
        fragment.requestPermissions()
    }
}
