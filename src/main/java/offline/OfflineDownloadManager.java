package offline;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the app runs in offline mode, with downloaded maps only. The mode is kept across starts.
 */
public final class OfflineDownloadManager {
    private static SharedPreferences preferences;

    private OfflineDownloadManager() {
    }

    public static void init(Context context) {
        preferences = context.getSharedPreferences("offline", Context.MODE_PRIVATE);
    }

    public static boolean isOfflineMode() {
        return preferences != null && preferences.getBoolean("offline_mode", false);
    }

    public static void setOfflineMode(boolean offline) {
        preferences.edit().putBoolean("offline_mode", offline).apply();
    }
}
