package app.service;

import android.app.Notification;
import android.app.Service;

public abstract class ServiceCompat {
    /**
     * The three-argument startForeground exists only on API 29 and later.
     */
    public static void startForeground(Service service, int i, Notification notification, int i2) {
        service.startForeground(i, notification, i2);
    }
}
