/*
 * Keeps a foreground notification up while downloaded maps are deleted, and stops itself when the
 * offline download manager asks it to stop. A start intent whose action contains "delete_map"
 * registers the service as a cancel listener and posts the notification under id 1133. The logout
 * stop action or a null intent ends the service at once. onDestroy removes the listener again.
 */
package eu.ixmero.kompass.services;

import util.Navigator;
import utils.ForegroundNotificationHelper;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import javax.inject.Inject;

import di.ServiceInjector;

import eu.ixmero.kompass.R;
import offline.OfflineDownloadManager;

public class MapDeletingService extends Service implements OfflineDownloadManager.DownloadCancelListener {

    @Inject
    OfflineDownloadManager downloadManager;

    private Notification notification;
    private NotificationCompat.Builder notificationBuilder;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void showNotification() {
        // This registration runs on every delete request, not only the first one, because it sits
        // before the null check.
        downloadManager.addListener(this);

        // The notification is built only once per service instance, so later delete requests reuse
        // the one already shown under id 1133.
        if (notification == null) {
            notificationBuilder = new NotificationCompat.Builder(this, "offline_notifications_chanel")
                    .setSmallIcon(android.R.drawable.ic_menu_delete)
                    .setOngoing(true)
                    .setContentIntent(Navigator.createContentIntent(getApplicationContext(), 1133))
                    .setContentTitle(getString(R.string.deleting_downloaded_maps));

            notification = notificationBuilder.build();

            ForegroundNotificationHelper.showForegroundNotification(this,
                    1133,
                    notification);
        }
    }

    @Override
    public void onStopRequested() {
        stopSelf();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to run here, before onStartCommand, because showNotification relies on
        // downloadManager.
        ServiceInjector.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        notificationBuilder = null;
        // Unregistering stops the manager from calling onStopRequested on a destroyed service.
        downloadManager.removeListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null && "stop_map_downloading_on_logout".equals(intent.getAction())) {
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        } else if (intent == null) {
            stopSelf();
            return super.onStartCommand(null, flags, startId);
        }

        // This uses contains rather than equals, so any action holding "delete_map" as a substring
        // shows the notification; other actions do nothing.
        if (intent.getAction() != null && intent.getAction().contains("delete_map")) {
            showNotification();
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
