/*
 * Calls the three-argument Service.startForeground that takes a service type; DeviceUtils calls it
 * only on Android Q and later.
 */
package app.util;

import android.app.Notification;
import android.app.Service;

public abstract class ForegroundCompat {
    public static void startForegroundCompat(Service service, int notificationId, Notification notification, int foregroundServiceType) {
        service.startForeground(notificationId, notification, foregroundServiceType);
    }
}
