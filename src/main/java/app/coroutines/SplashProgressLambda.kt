package app.coroutines

import ads.AppOpenAds
import com.bramerel.hidden.gallery.activities.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun splashProgressLambda(activity: SplashActivity, scope: CoroutineScope) {
    // Keep advancing the progress bar until a fresh (under 4 hours old) app-open ad is available
    while (scope.isActive &&
        (AppOpenAds.appOpenAd == null || System.currentTimeMillis() - AppOpenAds.loadTime >= 4 * 3600_000L)
    ) {
        delay(10)

        val value = activity.sessionState + 1
        activity.binding.splashProgressProgressbar.progress = value
        activity.sessionState = value

    }

}
