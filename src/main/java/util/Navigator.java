package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import eu.ixmero.kompass.view.activity.NoInternetActivity;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.account.LoginActivity;
import androidx.appcompat.app.AlertDialog;
import com.mapbox.mapboxsdk.geometry.LatLng;
import eu.ixmero.kompass.model.db_models.PoiDb;
import java.util.Map;

/**
 * Opens the app's screens and outside pages.
 */
public final class Navigator {

    private Navigator() {
    }

    /**
     * Opens the login screen in place of the calling one.
     */
    public static void openLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }

    /**
     * Opens the main screen in place of the calling one; recordTour asks it to start recording.
     */
    public static void openMainScreen(Activity activity, boolean recordTour) {
        Intent intent = new Intent(activity, StartScreenActivity.class);
        intent.putExtra("record_tour_notification_action", recordTour);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Opens the main screen's navigation, i.e. the main screen itself.
     */
    public static void openNavigation(Activity activity) {
        openMainScreen(activity, false);
    }

    public static void openNoInternetScreen(Activity activity) {
        activity.startActivity(new Intent(activity, NoInternetActivity.class));
        activity.finish();
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens a point of interest. Its details screen is not in this build, so nothing opens yet.
     */
    public static void openPoiDetails(Context context, PoiDb poi) {
    }

    /**
     * Opens a tour's details. The details screen is not in this build, so nothing opens yet.
     */
    public static void openTourDetails(Context context, String tourId) {
    }

    /**
     * Opens the list of offline maps. The list is not in this build, so nothing opens yet.
     */
    public static void openOfflineMapList(Context context) {
    }

    /**
     * Opens the map downloads. That screen is not in this build, so nothing opens yet.
     */
    public static void openMapDownloads(Context context) {
    }

    /**
     * Asks to cancel a running map download. Downloads are not started from this build, so there
     * is nothing to cancel yet.
     */
    public static void showCancelDownloadDialog(Activity activity, Object download) {
    }

    /**
     * Tells about offline maps that could not be moved to the new map format. Offline maps are not
     * migrated in this build, so there is nothing to tell yet.
     */
    public static void showMigratedMapsNotice(Map<?, ?> offlineMapsNotMigrated, Context context) {
    }

    public static void showInfoDialog(Activity activity, String message, String title) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Opens directions to the destination in the device's maps app.
     */
    public static void openExternalNavigation(Context context, LatLng destination) {
        openUrl(context, "https://www.google.com/maps/dir/?api=1&destination="
                + destination.getLatitude() + "," + destination.getLongitude());
    }
}
