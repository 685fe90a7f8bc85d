/*
 * Reads and writes the app's settings and counters in the private SharedPreferences file
 * "settings", one key per value. Every setter writes through apply(), which updates the in-memory
 * values at once and saves to disk in the background, so a getter called right after a setter sees
 * the new value. Getters fall back to an empty string, zero or a fixed boolean when a key was
 * never written. shouldRefresh is the only method that reads and writes in one call, keeping the
 * cached premium flag and the time it was last checked.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

import storage.AnalyticsTracker;

/**
 * The settings, kept in the app's SharedPreferences.
 */
public class ConnectivityCheckerImpl implements AnalyticsTracker {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000; the final 1000L makes the
     * multiplication a long one.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private final SharedPreferences preferences;

    public ConnectivityCheckerImpl(Context context) {
        // MODE_PRIVATE keeps the file to this app; getSharedPreferences returns the same
        // preferences for the same name, so every instance shares these values.
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    @Override
    public String getUserId() {
        return preferences.getString("user_id", "");
    }

    @Override
    public void setUserId(String userId) {
        preferences.edit().putString("user_id", userId).apply();
    }

    @Override
    public String getSessionToken() {
        return preferences.getString("session_token", "");
    }

    @Override
    public void setSessionToken(String sessionToken) {
        preferences.edit().putString("session_token", sessionToken).apply();
    }

    @Override
    public void setAccessToken(String accessToken) {
        preferences.edit().putString("access_token", accessToken).apply();
    }

    @Override
    public void clearSession() {
        // Removes only the session token, access token and user id, in one edit; sync times,
        // counters and the other settings survive.
        preferences.edit().remove("session_token").remove("access_token").remove("user_id").apply();
    }

    @Override
    public long getLastUpdateTime() {
        // Reads the key that setLastSyncTime writes; 0 means no sync was recorded.
        return preferences.getLong("last_sync_time", 0);
    }

    @Override
    public void setLastSyncTime(long time) {
        preferences.edit().putLong("last_sync_time", time).apply();
    }

    @Override
    public long getPoiSyncTime() {
        return preferences.getLong("poi_sync_time", 0);
    }

    @Override
    public void setPoiSyncTime(long time) {
        preferences.edit().putLong("poi_sync_time", time).apply();
    }

    @Override
    public String getSplashImageUrl() {
        return preferences.getString("splash_image_url", "");
    }

    @Override
    public void setSplashImageUrl(String url) {
        preferences.edit().putString("splash_image_url", url).apply();
    }

    @Override
    public String getSplashLink() {
        return preferences.getString("splash_link", "");
    }

    @Override
    public void setSplashLink(String link) {
        preferences.edit().putString("splash_link", link).apply();
    }

    @Override
    public boolean isSettingEnabled() {
        // Backed by the download_update key that setDownloadFlag writes; false until it is set.
        return preferences.getBoolean("download_update", false);
    }

    @Override
    public void setDownloadFlag(boolean isUpdate) {
        preferences.edit().putBoolean("download_update", isUpdate).apply();
    }

    @Override
    public boolean isTrackingEnabled() {
        // Tracking is on by default until setTrackingEnabled(false) is stored.
        return preferences.getBoolean("tracking_enabled", true);
    }

    @Override
    public void setTrackingEnabled(boolean enabled) {
        preferences.edit().putBoolean("tracking_enabled", enabled).apply();
    }

    @Override
    public void setSyncEnabled(boolean enabled) {
        preferences.edit().putBoolean("sync_enabled", enabled).apply();
    }

    @Override
    public boolean isDebugMode() {
        return preferences.getBoolean("debug_mode", false);
    }

    @Override
    public void setDebugMode(boolean debugMode) {
        preferences.edit().putBoolean("debug_mode", debugMode).apply();
    }

    @Override
    public void setString(String value) {
        preferences.edit().putString("string", value).apply();
    }

    @Override
    public int getIntPref() {
        return preferences.getInt("int_pref", 0);
    }

    @Override
    public void setIntPref(int value) {
        preferences.edit().putInt("int_pref", value).apply();
    }

    @Override
    public String getNickname() {
        return preferences.getString("nickname", "");
    }

    @Override
    public void setNickname(String nickname) {
        preferences.edit().putString("nickname", nickname).apply();
    }

    @Override
    public boolean isOnboardingDone() {
        return preferences.getBoolean("onboarding_done", false);
    }

    @Override
    public boolean isPremiumCached() {
        // The premium flag as shouldRefresh last stored it; false before the first refresh.
        return preferences.getBoolean("premium", false);
    }

    @Override
    public long getLastUpgradeCheck() {
        return preferences.getLong("last_upgrade_check", 0);
    }

    @Override
    public void setLastUpgradeCheck(long time) {
        preferences.edit().putLong("last_upgrade_check", time).apply();
    }

    @Override
    public void setUpgradeCheck(boolean upToDate) {
        preferences.edit().putBoolean("up_to_date", upToDate).apply();
    }

    @Override
    public boolean shouldRefresh(boolean isPremium) {
        // Returns true when a day has passed since the last refresh or when the premium state
        // differs from the cached one, and in that case stores both the new state and the current
        // time. With no refresh stored, the time is 0, so the first call is stale. Example:
        // refreshed 2 hours ago with false cached, a call with true counts as changed, returns
        // true and caches true; a call with true an hour later returns false and writes nothing.
        long now = System.currentTimeMillis();
        // The check uses >=, so exactly 86,400,000 ms after the last refresh already counts as
        // stale.
        boolean stale = now - preferences.getLong("user_refresh_time", 0) >= DAY;
        boolean changed = isPremium != isPremiumCached();
        if (stale || changed) {
            // The flag and its refresh time are stored together in one edit.
            preferences.edit().putBoolean("premium", isPremium).putLong("user_refresh_time", now).apply();
        }
        return stale || changed;
    }

    @Override
    public boolean isSyncEnabled() {
        // Sync is on by default, like tracking; setSyncEnabled stores the choice.
        return preferences.getBoolean("sync_enabled", true);
    }

    @Override
    public int getProductUnlockedCount() {
        // The usage counters from here on start at 0. Each getter and setter pair shares one int
        // key, and the setter replaces the whole count.
        return preferences.getInt("product_unlocked_count", 0);
    }

    @Override
    public void setProductUnlockedCount(int count) {
        preferences.edit().putInt("product_unlocked_count", count).apply();
    }

    @Override
    public int getTourSavedCount() {
        return preferences.getInt("tour_saved_count", 0);
    }

    @Override
    public void setTourSavedCount(int count) {
        preferences.edit().putInt("tour_saved_count", count).apply();
    }

    @Override
    public int getTourFavouriteCount() {
        return preferences.getInt("tour_favourite_count", 0);
    }

    @Override
    public void setTourFavouriteCount(int count) {
        preferences.edit().putInt("tour_favourite_count", count).apply();
    }

    @Override
    public int getTourDownloadedCount() {
        return preferences.getInt("tour_downloaded_count", 0);
    }

    @Override
    public void setTourDownloadedCount(int count) {
        preferences.edit().putInt("tour_downloaded_count", count).apply();
    }

    @Override
    public int getMapLayerSelectionCount() {
        return preferences.getInt("map_layer_selection_count", 0);
    }

    @Override
    public void setMapLayerSelectionCount(int count) {
        preferences.edit().putInt("map_layer_selection_count", count).apply();
    }

    @Override
    public int getTourDetailsPreviewCount() {
        return preferences.getInt("tour_details_preview_count", 0);
    }

    @Override
    public void setTourDetailsPreviewCount(int count) {
        preferences.edit().putInt("tour_details_preview_count", count).apply();
    }

    @Override
    public int getMapCenterCount() {
        return preferences.getInt("map_center_count", 0);
    }

    @Override
    public void setMapCenterCount(int count) {
        preferences.edit().putInt("map_center_count", count).apply();
    }

    @Override
    public int getMapSearchResultCount() {
        return preferences.getInt("map_search_result_count", 0);
    }

    @Override
    public void setMapSearchResultCount(int count) {
        preferences.edit().putInt("map_search_result_count", count).apply();
    }

    @Override
    public int getDownloadExistingOfflineMapCount() {
        return preferences.getInt("download_existing_offline_map_count", 0);
    }

    @Override
    public void setDownloadExistingOfflineMapCount(int count) {
        preferences.edit().putInt("download_existing_offline_map_count", count).apply();
    }

    @Override
    public int getDownloadNewOfflineMapCount() {
        return preferences.getInt("download_new_offline_map_count", 0);
    }

    @Override
    public void setDownloadNewOfflineMapCount(int count) {
        preferences.edit().putInt("download_new_offline_map_count", count).apply();
    }

    @Override
    public int getMapTabSelectionCount() {
        return preferences.getInt("map_tab_selection_count", 0);
    }

    @Override
    public void setMapTabSelectionCount(int count) {
        preferences.edit().putInt("map_tab_selection_count", count).apply();
    }
}
