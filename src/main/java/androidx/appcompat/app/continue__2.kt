package androidx.appcompat.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.network2.NetworkStateMonitor

/**
 * The app's broadcast receiver (kind 2, the only kind used): on a connectivity change it hands the network
 * type to its [NetworkStateMonitor]: 1 offline, 2 Wi-Fi, 3 cellular, 4 Ethernet, 0 other.
 */
class continue__2(private val target: Any, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        val state = when {
            capabilities == null -> 1
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 2
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 3
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> 4
            else -> 0
        }
        NetworkStateMonitor.dispatchState(state, target as NetworkStateMonitor)
    }
}
