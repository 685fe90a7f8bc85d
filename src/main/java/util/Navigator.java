package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.NetworkUtils;
import eu.ixmero.kompass.model.ProductsCategory;
import eu.ixmero.kompass.view.activity.NoInternetActivity;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.account.LoginActivity;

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
     * Opens the login screen on top of the calling one.
     */
    public static void openLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Opens the login screen, where the user registers through its register link.
     */
    public static void openRegister(Context context) {
        openLogin(context);
    }

    /**
     * The products of a category: the app's products screen is not there, so the shop's product
     * pages open instead.
     */
    public static void openProducts(Context context, ProductsCategory category, int tab) {
        openUrl(context, NetworkUtils.ShopLinks.getShopUrl());
    }
}
