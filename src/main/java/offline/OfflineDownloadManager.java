package offline;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import eu.ixmero.kompass.R;
import events.OfflineModeChangedEvent;

/**
 * Whether the app runs in offline mode, with downloaded maps only (kept across starts), the
 * channel of the offline maps' notifications, and the services that run while offline maps are
 * deleted, which it asks to stop once the deleting is done.
 */
public final class OfflineDownloadManager {
    private static SharedPreferences preferences;
    private static final OfflineDownloadManager INSTANCE = new OfflineDownloadManager();

    private final List<DownloadCancelListener> listeners = new CopyOnWriteArrayList<>();
    private volatile int deleting;

    private OfflineDownloadManager() {
    }

    public static void init(Context context) {
        preferences = context.getSharedPreferences("offline", Context.MODE_PRIVATE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    "offline_notifications_chanel", context.getString(R.string.offline_maps_notifications), NotificationManager.IMPORTANCE_LOW));
        }
    }

    public static OfflineDownloadManager getInstance() {
        return INSTANCE;
    }

    public static boolean isOfflineMode() {
        return preferences != null && preferences.getBoolean("offline_mode", false);
    }

    /** Switching offline mode on tells the map, which then shows the downloaded maps. */
    public static void setOfflineMode(boolean offline) {
        preferences.edit().putBoolean("offline_mode", offline).apply();
        if (offline) {
            EventBus.getDefault().post(new OfflineModeChangedEvent());
        }
    }

    /** A service that waits for the deleting; when nothing is being deleted, it stops at once. */
    public void addListener(DownloadCancelListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (deleting == 0) {
            listener.onStopRequested();
        }
    }

    public void removeListener(DownloadCancelListener listener) {
        listeners.remove(listener);
    }

    /** Maps are being deleted until the matching requestStop. */
    public synchronized void startDeleting() {
        deleting++;
    }

    /** One deleting is done; when none is left, the services that wait for it stop. */
    public void requestStop() {
        synchronized (this) {
            deleting = Math.max(0, deleting - 1);
            if (deleting > 0) {
                return;
            }
        }
        for (DownloadCancelListener listener : listeners) {
            listener.onStopRequested();
        }
    }

    /** A service that runs until the offline maps' work is done. */
    public interface DownloadCancelListener {
        void onStopRequested();
    }
}
