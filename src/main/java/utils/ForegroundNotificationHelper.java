package utils;

import android.app.Notification;
import android.app.Service;

import app.util.DeviceUtils;

/**
 * Shows a service's notification and makes the service a foreground one.
 */
public final class ForegroundNotificationHelper {

    private ForegroundNotificationHelper() {
    }

    public static void showForegroundNotification(Service service, int notificationId, Notification notification) {
        DeviceUtils.startForegroundSafely(service, notificationId, notification);
    }
}
