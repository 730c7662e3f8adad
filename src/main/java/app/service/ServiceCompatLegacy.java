/*
 * Forwards id, notification and foreground service type straight to the three-argument
 * Service.startForeground, the same way ServiceCompat does.
 */
package app.service;

import android.app.Notification;
import android.app.Service;

public abstract class ServiceCompatLegacy {
    public static void startForeground(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
