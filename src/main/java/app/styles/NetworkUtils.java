package app.styles;

import android.content.Context;
import android.content.res.Configuration;

import app.config.DeviceConfigKt;

import app.util.DeviceUtils;
import config.BuildFlavor;

/**
 * Static checks on the device's state for code that has no Context at hand. The Application hands
 * its context over at start.
 */
public final class NetworkUtils {
    private static Context appContext;

    private NetworkUtils() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * True when the device has a network connection.
     */
    public static boolean isConnected() {
        return appContext != null && DeviceUtils.isNetworkConnected(appContext);
    }

    /**
     * True when the device has a network connection.
     */
    public static boolean isOnline() {
        return isConnected();
    }

    /**
     * True on devices whose smallest screen side is at least 600 dp.
     */
    public static boolean isTablet() {
        return DeviceConfigKt.isTablet();
    }

    /**
     * True while the app shows its dark theme.
     */
    public static boolean isDarkMode() {
        return appContext != null && (appContext.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * The partner build links its own terms of use.
     */
    public static boolean useAlternateTerms() {
        return BuildFlavor.isPartnerBuild();
    }

    /**
     * The partner build has no points of interest to sync.
     */
    public static boolean isPoiSyncDisabled() {
        return BuildFlavor.isPartnerBuild();
    }
}
