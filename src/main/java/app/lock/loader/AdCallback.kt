package app.lock.loader

/** Told when a full-screen ad is done (shown and closed, failed to show, or not there): the screen goes on. */
fun interface AdCallback {
    fun onComplete()
}
