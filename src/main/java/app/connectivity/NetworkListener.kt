package app.connectivity

/** Told by [app.network2.NetworkStateMonitor] when the network type changes. */
interface NetworkListener {
    fun onStateChanged(state: Int)
}
