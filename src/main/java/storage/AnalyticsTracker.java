package storage;

/**
 * The app's small persistent settings: session values, sync times, the splash image, user flags.
 */
public interface AnalyticsTracker {

    String getUserId();

    void setUserId(String userId);

    String getSessionToken();

    void setSessionToken(String sessionToken);

    void setAccessToken(String accessToken);

    void clearSession();

    long getLastUpdateTime();

    void setLastSyncTime(long time);

    long getPoiSyncTime();

    void setPoiSyncTime(long time);

    String getSplashImageUrl();

    void setSplashImageUrl(String url);

    String getSplashLink();

    void setSplashLink(String link);

    boolean isSettingEnabled();

    void setDownloadFlag(boolean isUpdate);

    boolean isTrackingEnabled();

    void setTrackingEnabled(boolean enabled);

    void setSyncEnabled(boolean enabled);

    boolean isDebugMode();

    void setDebugMode(boolean debugMode);

    void setString(String value);

    int getIntPref();

    void setIntPref(int value);

    String getNickname();

    void setNickname(String nickname);

    boolean isOnboardingDone();

    boolean isPremiumCached();

    /**
     * True when the stored user data is older than a day, or the premium state differs from the
     * one cached at the last refresh. Records the given state as the cached one.
     */
    boolean shouldRefresh(boolean isPremium);

    long getLastUpgradeCheck();

    void setLastUpgradeCheck(long time);

    /**
     * Whether the last upgrade check found this version good to use.
     */
    void setUpgradeCheck(boolean upToDate);

    /**
     * What setSyncEnabled stored; true when it was never set.
     */
    boolean isSyncEnabled();

    /** How often each prompt-counted action happened since its prompt last showed (PromptCounterStore). */
    int getProductUnlockedCount();

    void setProductUnlockedCount(int count);

    int getTourSavedCount();

    void setTourSavedCount(int count);

    int getTourFavouriteCount();

    void setTourFavouriteCount(int count);

    int getTourDownloadedCount();

    void setTourDownloadedCount(int count);

    int getMapLayerSelectionCount();

    void setMapLayerSelectionCount(int count);

    int getTourDetailsPreviewCount();

    void setTourDetailsPreviewCount(int count);

    int getMapCenterCount();

    void setMapCenterCount(int count);

    int getMapSearchResultCount();

    void setMapSearchResultCount(int count);

    int getDownloadExistingOfflineMapCount();

    void setDownloadExistingOfflineMapCount(int count);

    int getDownloadNewOfflineMapCount();

    void setDownloadNewOfflineMapCount(int count);

    int getMapTabSelectionCount();

    void setMapTabSelectionCount(int count);
}
