package com.appsflyer

/**
 * The app's merged Runnable that the shrinker put under this package (no AppsFlyer code), picked by kind.
 * Kind 7: a media scan has finished, so the callback is told it succeeded (on the UI thread).
 */
class do__2(private val kind: Int, private val callback: ((Boolean) -> Unit)?) : Runnable {
    override fun run() {
        callback?.invoke(true)
    }
}
