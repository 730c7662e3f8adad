/*
 * Turns on the similar-items refresh spinner whenever it is run.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity

class RefreshSpinnerTask(
    private val activity: CleanUpDetailActivity,
) : Runnable {
    override fun run() {
        activity.binding.similarRefresh.isRefreshing = true
    }
}
