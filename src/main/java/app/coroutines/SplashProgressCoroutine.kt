/*
 * Drives the splash progress bar and decides how the splash ends. It first waits up to splashDelay
 * seconds for splashProgressLambda. A null result jumps straight to navigation, while a finished
 * lambda animates the bar and then offers an app-open ad. In both paths, a paused app just
 * finishes the activity.
 */
package app.coroutines

import ads.AppOpenAds
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.activities.SplashActivity
import com.bramerel.hidden.gallery.slideshow.ui.pick_media.MultiTargetHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class SplashProgressCoroutine(
    private val owner: SplashActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val completed = withTimeoutOrNull(
            (owner.splashDelay * 1000).toLong(),
        ) { splashProgressLambda(owner, this) }

        // A null result means the time limit elapsed, or the lambda itself produced null.
        if (completed == null) {
            if (App.paused) {
                owner.finish()
                return
            }
            owner.binding.splashProgressProgressbar.setProgress(690)
            SplashActivity.navigateNext(owner)
            return
        }

        // Advance the progress bar one step every 10 ms until it reaches the limit
        while (owner.sessionState < owner.splashInterval * 100) {
            delay(10L)
            val next = owner.sessionState + 1
            owner.binding.splashProgressProgressbar.setProgress(next)
            owner.sessionState = next
        }

        if (App.paused) {
            owner.finish()
            return
        }

        owner.binding.splashProgressProgressbar.setProgress(690)
        AppOpenAds.showAdIfAvailable(
            owner,
            MultiTargetHandler(owner, 26)
        )
    }
}
