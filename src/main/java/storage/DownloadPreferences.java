/*
 * Stores, in the private "downloads" preferences file, when the collection feed was last
 * downloaded and a flag that stays true from the start call until the finish call.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * When the collection feed was last downloaded, and whether a download of it runs.
 */
public class DownloadPreferences {
    private final SharedPreferences preferences;

    public DownloadPreferences(Context context) {
        preferences = context.getSharedPreferences("downloads", Context.MODE_PRIVATE);
    }

    public void setLastCollectionDownloadTime(long time) {
        preferences.edit().putLong("last_collection_download", time).apply();
    }

    public long getLastCollectionDownloadTime() {
        // Returns 0 until a time has been stored, that is, before the first recorded download.
        return preferences.getLong("last_collection_download", 0);
    }

    public void setCollectionDownloadStarted() {
        // apply() writes to disk in the background, but the in-memory value is readable at once,
        // so isCollectionDownloadRunning sees it right away.
        preferences.edit().putBoolean("collection_download_running", true).apply();
    }

    public void setCollectionDownloadFinished() {
        preferences.edit().putBoolean("collection_download_running", false).apply();
    }

    public boolean isCollectionDownloadRunning() {
        // False until setCollectionDownloadStarted has been called.
        return preferences.getBoolean("collection_download_running", false);
    }
}
