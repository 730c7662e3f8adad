package app.connectivity

/** Told the new network state each time NetworkStateMonitor sees it change. */
interface NetworkListener {
    fun onStateChanged(state: Int)
}
