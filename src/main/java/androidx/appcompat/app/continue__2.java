package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.media3.common.C;

import app.network2.NetworkStateMonitor;

/**
 * The app's own receiver (an R8-merged class that the real AppCompat lacks), picked by kind.
 * Kind 2: NetworkStateMonitor's connectivity receiver; each broadcast reads the active network and
 * hands its type (media3's C.NETWORK_TYPE_* values) to NetworkStateMonitor.dispatchState.
 */
public final class continue__2 extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public continue__2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 2) {
            NetworkStateMonitor.dispatchState(networkType(context), (NetworkStateMonitor) target);
        }
    }

    private static int networkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return C.NETWORK_TYPE_UNKNOWN;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return C.NETWORK_TYPE_OFFLINE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return C.NETWORK_TYPE_WIFI;
            case ConnectivityManager.TYPE_ETHERNET:
                return C.NETWORK_TYPE_ETHERNET;
            case ConnectivityManager.TYPE_MOBILE:
                return C.NETWORK_TYPE_CELLULAR_UNKNOWN;
            default:
                return C.NETWORK_TYPE_OTHER;
        }
    }
}
