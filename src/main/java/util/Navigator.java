package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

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
}
