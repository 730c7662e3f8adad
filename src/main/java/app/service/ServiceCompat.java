/*
 * Static helper that starts the given service in the foreground with the given notification id,
 * notification and foreground service type.
 */
package app.service;

import android.app.Notification;
import android.app.Service;

public abstract class ServiceCompat {
    public static void startForeground(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
