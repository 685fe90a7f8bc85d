/*
 * Gives subclass services a foreground start that declares the location type on Android 13 and
 * later, a matching stop, and injection as soon as the service is created.
 */
package eu.ixmero.kompass.services;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.os.Build;

import di.ServiceInjector;

public abstract class BaseForegroundService extends Service {

    protected void startForegroundCompat(int notificationId, Notification notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        } else {
            startForeground(notificationId, notification);
        }
    }

    protected void stopForegroundAndSelf() {
        // Passing true removes the notification along with leaving the foreground state.
        stopForeground(true);
        stopSelf();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceInjector.inject(this);
    }
}
