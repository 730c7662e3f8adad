package app.coroutines

import ads.NativeAdManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PollingLoop {
    // Checks every 10 ms until the timestamp is set or the scope is no longer active.
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            if (NativeAdManager.lastShownTime != 0L) break
            delay(10L)
        }
    }
}
