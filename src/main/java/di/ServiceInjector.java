/*
 * Static entry points that let screens and services fill their own injected fields: each inject
 * overload finds the app's object graph through the Application the target runs in and hands the
 * target to the graph's inject method for the same type. The graph comes from App.getComponent,
 * which App.onCreate sets, so these calls work only after the application has been created. They
 * also need the running Application to be App, since any other class fails the cast with
 * ClassCastException. Java picks the overload from the argument's declared type, so a caller typed
 * as a supertype reaches that supertype's overload.
 */
package di;

import android.app.Activity;
import android.app.Service;
import eu.ixmero.kompass.services.BaseForegroundService;
import eu.ixmero.kompass.services.MapDeletingService;
import eu.ixmero.kompass.services.ToursDownloadService;
import eu.ixmero.kompass.services.StartCollectionDownloadService;
import eu.ixmero.kompass.view.activity.account.UserDownloadsManagementActivity;

import eu.ixmero.kompass.App;
import eu.ixmero.kompass.view.activity.tours.RecordTourReportActivity;
import eu.ixmero.kompass.view.activity.NotificationBlankActivity;
import eu.ixmero.kompass.view.activity.tours.SaveTourActivity;
import eu.ixmero.kompass.services.BaseForegroundService;
import eu.ixmero.kompass.services.LiveTrackingService;
import eu.ixmero.kompass.services.TourRecordingService;
import eu.ixmero.kompass.view.activity.SplashActivity;
import eu.ixmero.kompass.view.activity.account.EditProfileActivity;
import eu.ixmero.kompass.view.activity.account.LoginActivity;
import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;
import eu.ixmero.kompass.view.activity.tours.TourWeatherActivity;
import eu.ixmero.kompass.view.activity.tours.FilterToursActivity;
import eu.ixmero.kompass.view.activity.account.UserFavouritesActivity;
import eu.ixmero.kompass.view.activity.account.UserToursActivity;
import eu.ixmero.kompass.view.activity.tours.TourCollectionActivity;
import eu.ixmero.kompass.view.activity.payment.PaymentActivity;
import eu.ixmero.kompass.view.activity.products.ActivateProductActivity;
import productcategories.ProductsFragment;
import eu.ixmero.kompass.view.activity.account.UserProductsActivity;
import eu.ixmero.kompass.view.activity.products.ScanProductActivity;
import eu.ixmero.kompass.view.activity.products.MapProductDetailsActivity;
import eu.ixmero.kompass.view.activity.account.RegistrationActivity;

/**
 * Injects the app's screens and services from the application's object graph.
 */
public final class ServiceInjector {

    /**
     * No instances are made; every member is static.
     */
    private ServiceInjector() {
    }

    /**
     * Activities reach the graph through getApplication. The result is null if App.onCreate has
     * not yet assigned it, and the following inject call then throws NullPointerException.
     */
    private static AppComponent component(Activity activity) {
        return ((App) activity.getApplication()).getComponent();
    }

    public static void inject(SplashActivity activity) {
        component(activity).inject(activity);
    }

    public static void inject(LoginActivity activity) {
        component(activity).inject(activity);
    }

    public static void inject(TourDetailsActivity activity) {
        component(activity).inject(activity);
    }

    public static void inject(TourWeatherActivity activity) {
        component(activity).inject(activity);
    }

    public static void inject(FilterToursActivity activity) {
        component(activity).inject(activity);
    }

    public static void inject(UserFavouritesActivity activity) {
        component(activity).inject(activity);
    }

    public static void inject(UserToursActivity activity) {
        component(activity).inject(activity);
    }

    public static void inject(TourCollectionActivity activity) {
        component(activity).inject(activity);
    }

    public static void inject(PaymentActivity activity) {
        component(activity).inject(activity);
    }

    public static void inject(RegistrationActivity activity) {
        component(activity).inject(activity);
    }

    public static void inject(ActivateProductActivity activity) {
        component(activity).inject(activity);
    }

    /**
     * A fragment has no Application of its own, so it uses its host activity's. requireActivity
     * throws IllegalStateException when the fragment is not attached, so this must be called from
     * onAttach or later.
     */
    public static void inject(ProductsFragment fragment) {
        component(fragment.requireActivity()).inject(fragment);
    }

    public static void inject(EditProfileActivity activity) {
        component(activity).inject(activity);
    }

    public static void inject(UserProductsActivity activity) {
        component(activity).inject(activity);
    }

    public static void inject(SaveTourActivity activity) {
        component(activity).inject(activity);
    }

    public static void inject(NotificationBlankActivity activity) {
        component(activity).inject(activity);
    }

    /**
     * This is the same lookup as the Activity overload, for services, whose getApplication returns
     * the process's one App object.
     */
    private static AppComponent component(Service service) {
        return ((App) service.getApplication()).getComponent();
    }

    /**
     * This receives any BaseForegroundService subclass that has no overload of its own here,
     * because the declared type decides which inject runs.
     */
    public static void inject(BaseForegroundService service) {
        component(service).inject(service);
    }

    public static void inject(MapDeletingService service) {
        component(service).inject(service);
    }

    public static void inject(StartCollectionDownloadService service) {
        component(service).inject(service);
    }

    public static void inject(ToursDownloadService service) {
        component(service).inject(service);
    }

    /**
     * It sits after the service overloads but uses the Activity lookup, because its parameter is
     * an activity.
     */
    public static void inject(UserDownloadsManagementActivity activity) {
        component(activity).inject(activity);
    }

    public static void inject(ScanProductActivity activity) {
        component(activity).inject(activity);
    }

    public static void inject(MapProductDetailsActivity activity) {
        component(activity).inject(activity);
    }

    public static void inject(RecordTourReportActivity activity) {
        component(activity).inject(activity);
    }
}
