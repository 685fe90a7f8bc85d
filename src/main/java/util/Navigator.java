package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import app.util.AppFileUtils;
import eu.ixmero.kompass.model.MainTourDetailsModel;
import eu.ixmero.kompass.model.StartScreenTour;
import eu.ixmero.kompass.view.activity.NoInternetActivity;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.account.LoginActivity;
import navigation.SearchCoordinatesNavigationObject;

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
     * Brings the main screen back to the front on the given tab; the extras say what that tab
     * shows (the main screen's tab host reads them when it gets the intent).
     */
    private static Intent mainScreenTab(Context context, int tab) {
        Intent intent = new Intent(context, StartScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("tab", tab);
        return intent;
    }

    /**
     * Opens the search tab with the tours of the activity type ("HikingTrail", "BikeTrail").
     */
    public static void openSearchForActivityType(Activity activity, String activityType) {
        Intent intent = mainScreenTab(activity, 2);
        intent.putExtra("activity_type", activityType);
        activity.startActivity(intent);
    }

    /**
     * Opens the search tab with the tours around the place.
     */
    public static void openSearchForCoordinates(Activity activity, SearchCoordinatesNavigationObject coordinates) {
        Intent intent = mainScreenTab(activity, 2);
        intent.putExtra("search_coordinates", coordinates);
        activity.startActivity(intent);
    }

    /**
     * Opens the map tab.
     */
    public static void openMap(Activity activity) {
        activity.startActivity(mainScreenTab(activity, 0));
    }

    /**
     * Opens the map tab with the tours around the user.
     */
    public static void openTours(Activity activity) {
        Intent intent = mainScreenTab(activity, 0);
        intent.putExtra("fresh_tours", true);
        activity.startActivity(intent);
    }

    /**
     * Opens the tours of a start screen tile on the map tab; the tour details screen is not in the
     * app.
     */
    public static void openTour(Activity activity, StartScreenTour tour) {
        Intent intent = mainScreenTab(activity, 0);
        intent.putStringArrayListExtra("tour_ids", tour.getToursIds() == null ? new ArrayList<>() : tour.getToursIds());
        activity.startActivity(intent);
    }

    /**
     * Opens the tour on the map tab; the tour details screen is not in the app.
     */
    public static void openTourDetail(Context context, MainTourDetailsModel tour) {
        Intent intent = mainScreenTab(context, 0);
        intent.putExtra("tour_id", tour.getId());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the Pro offer: the payment page of the app's configuration (the payment screen is not
     * in the app).
     */
    public static void openProUpgrade(Context context) {
        openUrl(context, AppFileUtils.loadWhiteConfig(context).getPaymentWebUrl());
    }
}
