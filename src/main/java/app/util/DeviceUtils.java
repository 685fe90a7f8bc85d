/*
 * Static helpers that query the device and platform: Android version checks, the soft keyboard,
 * screen size, GPS, permissions, camera and compass features, network state and free storage, plus
 * starting a foreground service. The class holds no fields, so every method reads system services,
 * Build values or its arguments at the moment it is called. Counter limits come from
 * NetworkUtils.Thresholds, and on newer versions the foreground start goes through
 * ForegroundCompat.
 */
package app.util;

import android.Manifest;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import eu.ixmero.kompass.model.MapCount;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import permissions.PermissionHelper;
import android.os.Environment;
import android.os.StatFs;

public abstract class DeviceUtils {

    /**
     * True only when the value is strictly above mapProductLimit (1), so 2 gives true and 1 gives
     * false; a null argument throws when it is unboxed.
     */
    public static boolean isGreaterThanMinimum(Integer anInt) {
        return anInt > NetworkUtils.Thresholds.mapProductLimit;
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view is ignored above; SHOW_IMPLICIT requests the keyboard without forcing it.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isAndroid13OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean isAndroid12OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static boolean isAndroid11OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Reads the system Resources, so no Context is needed; the value is the display width in
     * pixels.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Asks LocationManager about the GPS provider only, so network-based location does not count
     * here.
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean canUseLocation(Context context) {
        return PermissionHelper.hasFineLocationPermission(context);
    }

    /**
     * From Android S on this delegates to PermissionHelper; below S both fine location and
     * read-external-storage must be granted, so lacking either one returns false.
     */
    public static boolean hasLocationPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PermissionHelper.hasFineLocationPermission(context);
        }
        return ContextCompat
                .checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat
                .checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCompass(Context context) {
        return context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS);
    }

    /**
     * Gets WifiManager through the application context; true only when Wi-Fi is enabled and the
     * supplicant state is COMPLETED.
     */
    public static boolean isWifiConnected(Context context) {
        WifiManager wifiManager =
                (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null
                && wifiManager.isWifiEnabled()
                && wifiManager.getConnectionInfo().getSupplicantState() == SupplicantState.COMPLETED;
    }

    /**
     * Returns false when there is no ConnectivityManager or no active network, otherwise the
     * active network's connected flag.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static boolean hasStorageAccess(Context context) {
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * From Android Q on, the data-sync foreground service type is passed through ForegroundCompat;
     * older versions use the two-argument startForeground.
     */
    public static void startForegroundSafely(Service service, int notificationId, Notification notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundCompat.startForegroundCompat(service, notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            service.startForeground(notificationId, notification);
        }
    }

    /**
     * Constant true, so callers that branch on it always take the supported path.
     */
    public static boolean supportsRouting() {
        return true;
    }

    public static boolean supportsOfflineMaps() {
        return true;
    }

    /**
     * Falls back to English for languages other than English, German and French.
     */
    public static String normalizeLanguage(String language) {
        // A null language throws here because equals is called on it; for example "it" gives "en"
        // and "de" stays "de".
        if (language.equals("en") || language.equals("de") || language.equals("fr")) {
            return language;
        } else {
            return "en";
        }
    }

    /**
     * Only the throwable's own type is checked, not its cause, so a ConnectException wrapped in
     * another exception gives false.
     */
    public static boolean isNetworkError(Throwable throwable) {
        return throwable instanceof ConnectException || throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException;
    }

    /**
     * Map products reach their limit at mapProductLimit (1) and everything else at tourMapLimit
     * (10); for example a tour counter of 10 returns true and 9 returns false.
     */
    public static boolean hasReachedCounterLimit(MapCount mapCount) {
        if (mapCount.isMapProduct()) {
            return mapCount.getMapProductCounter() >= NetworkUtils.Thresholds.mapProductLimit;
        }
        return mapCount.getTourMapCounter() >= NetworkUtils.Thresholds.tourMapLimit;
    }

    /**
     * Whether the map can be shown: the map needs a context to draw in.
     */
    public static boolean canShowMap(Context context) {
        return context != null;
    }

    /**
     * Free space of the app's data partition, in megabytes.
     */
    public static double getAvailableSpace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Divides by 1024 * 1024 in floating point, so 524,288,000 available bytes gives 500.0.
        return stat.getAvailableBytes() / (1024.0 * 1024.0);
    }
}
