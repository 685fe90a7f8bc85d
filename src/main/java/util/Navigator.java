package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;
import android.app.PendingIntent;
import android.view.WindowManager;
import androidx.core.content.ContextCompat;
import eu.ixmero.kompass.services.LiveTrackingService;
import eu.ixmero.kompass.services.TourRecordingService;
import eu.ixmero.kompass.view.activity.NotificationBlankActivity;
import eu.ixmero.kompass.view.activity.SplashActivity;
import eu.ixmero.kompass.view.activity.tours.SaveTourActivity;

import app.util.AppFileUtils;
import eu.ixmero.kompass.App;
import eu.ixmero.kompass.R;

import app.util.NetworkUtils;
import eu.ixmero.kompass.model.ProductsCategory;

import eu.ixmero.kompass.model.MainTourDetailsModel;
import eu.ixmero.kompass.model.StartScreenTour;
import navigation.SearchCoordinatesNavigationObject;
import androidx.appcompat.app.AlertDialog;
import com.mapbox.mapboxsdk.geometry.LatLng;
import eu.ixmero.kompass.model.db_models.PoiDb;
import java.util.Map;
import eu.ixmero.kompass.view.activity.NoInternetActivity;
import eu.ixmero.kompass.view.activity.PoiDetailsActivity;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.WebViewActivity;
import eu.ixmero.kompass.view.activity.account.EditProfileActivity;
import eu.ixmero.kompass.view.activity.account.LoginActivity;
import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;
import eu.ixmero.kompass.view.activity.tours.TourCollectionActivity;
import eu.ixmero.kompass.view.activity.account.UserFavouritesActivity;
import eu.ixmero.kompass.view.activity.account.UserToursActivity;
import eu.ixmero.kompass.view.activity.tours.FilterToursActivity;
import eu.ixmero.kompass.model.FilterToursQueryModel;
import eu.ixmero.kompass.view.activity.payment.PaymentActivity;
import eu.ixmero.kompass.view.activity.products.ActivateProductActivity;
import eu.ixmero.kompass.view.activity.account.UserProductsActivity;
import eu.ixmero.kompass.view.activity.products.ProductsActivity;
import eu.ixmero.kompass.view.activity.products.ProductActivationResultActivity;
import eu.ixmero.kompass.view.activity.products.ScanProductActivity;
import eu.ixmero.kompass.view.activity.products.MapProductDetailsActivity;
import app.product.UnlockedProductDetailsNavigationObject;
import eu.ixmero.kompass.model.MultiPolygon;
import storage.LocationProvider;
import app.dialog.UnlockProductData;
import app.product.ProductNavigationObject;
import eu.ixmero.kompass.model.db_models.UnlockedProductDb;
import eu.ixmero.kompass.view.activity.account.LoginSliderActivity;
import eu.ixmero.kompass.view.activity.account.RegistrationActivity;
import android.app.PendingIntent;
import androidx.core.content.ContextCompat;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import eu.ixmero.kompass.model.OfflineRegionModel;
import eu.ixmero.kompass.services.MapDeletingService;
import eu.ixmero.kompass.services.MapDownloadingService;
import eu.ixmero.kompass.services.ToursDownloadService;
import eu.ixmero.kompass.services.StartCollectionDownloadService;
import eu.ixmero.kompass.model.GoVistaModel;
import app.product.UnlockedProductDetailsNavigationObject;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import eu.ixmero.kompass.view.activity.account.UserDownloadsManagementActivity;
import java.util.ArrayList;
import java.util.List;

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
     * Brings the main screen back with its profile tab.
     */
    public static void openMainDrawer(Activity activity) {
        activity.startActivity(mainScreenTab(activity, 4));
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

    /**
     * Opens the page in the app, with its title.
     */
    public static void openUrl(Context context, String url) {
        openWebPageWithTitle(context, url);
    }

    /**
     * Opens the login screen on top of the calling one.
     */
    public static void openLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Opens the registration screen on top of the calling one.
     */
    public static void openRegister(Context context) {
        context.startActivity(new Intent(context, RegistrationActivity.class));
    }

    public static void openRegistration(Context context) {
        openRegister(context);
    }

    /** Extras of the products screen: the category and which of its lists shows (1: unlocked). */
    public static final String EXTRA_CATEGORY_ID = "category_id";
    public static final String EXTRA_CATEGORY_NAME = "category_name";
    public static final String EXTRA_PRODUCTS_TAB = "products_tab";

    /**
     * Opens the products of the category; tab 1 shows only those the user has unlocked.
     */
    public static void openProducts(Context context, ProductsCategory category, int tab) {
        Intent intent = new Intent(context, ProductsActivity.class);
        intent.putExtra(EXTRA_CATEGORY_ID, category.getId());
        intent.putExtra(EXTRA_CATEGORY_NAME, category.getName());
        intent.putExtra(EXTRA_PRODUCTS_TAB, tab);
        context.startActivity(intent);
    }

    /**
     * Opens the unlock screen of the product; scannedProduct, when given, is the scanned product
     * the screen goes on with once it is unlocked.
     */
    public static void openActivateProduct(Activity activity, UnlockProductData product, ProductNavigationObject scannedProduct) {
        Intent intent = new Intent(activity, ActivateProductActivity.class);
        intent.putExtra("Unlock.Product.Key", product);
        intent.putExtra("Scanned.Product.Key", scannedProduct);
        activity.startActivity(intent);
    }

    /**
     * Called by the unlock screen once the product is unlocked, just before it closes: the
     * scanned product it was opened for goes on to its activation result.
     */
    public static void finishWithProduct(Activity activity, ProductNavigationObject scannedProduct) {
        if (scannedProduct != null) {
            openActivationResult(activity, scannedProduct);
        }
    }

    /** Extras of the scanner (a typed ISBN) and of the activation result (the product). */
    public static final String EXTRA_ISBN = "isbn";
    public static final String EXTRA_SCANNED_PRODUCT = "Scanned.Product.Key";

    /**
     * Opens the activation result of a product the user owns.
     */
    public static void openActivationResult(Activity activity, ProductNavigationObject product) {
        Intent intent = new Intent(activity, ProductActivationResultActivity.class);
        intent.putExtra(EXTRA_SCANNED_PRODUCT, product);
        activity.startActivity(intent);
    }

    /**
     * Opens the details of an unlocked product.
     */
    public static void openMapProductDetails(Context context, UnlockedProductDb product) {
        openMapProductDetails(context, MapProductDetailsActivity.detailsOf(product));
    }

    /**
     * Opens the details of a scanned product that the user owns.
     */
    public static void openMapProductDetails(Context context, ProductNavigationObject product) {
        openMapProductDetails(context, MapProductDetailsActivity.detailsOf(product));
    }

    public static final String EXTRA_PRODUCT_DETAILS = "product_details";

    private static void openMapProductDetails(Context context, UnlockedProductDetailsNavigationObject details) {
        Intent intent = new Intent(context, MapProductDetailsActivity.class);
        intent.putExtra(EXTRA_PRODUCT_DETAILS, details);
        context.startActivity(intent);
    }

    /**
     * Brings the main screen back, on top of everything else.
     */
    public static void navigateToMain(Context context) {
        Intent intent = new Intent(context, StartScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the onboarding slider, which leads to login and registration, over the calling one.
     */
    public static void openSignIn(Context context) {
        Intent intent = new Intent(context, LoginSliderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the screen where the user changes the profile's photo, name, email and password.
     */
    public static void openEditProfile(Context context) {
        context.startActivity(new Intent(context, EditProfileActivity.class));
    }

    /**
     * Opens the Pro purchase screen; the profile tab's become-Pro items and its Pro-only prompts
     * call it so.
     */
    public static void openAppSettings(Context context) {
        openPayment(context);
    }

    /**
     * Opens the Pro purchase screen.
     */
    public static void openPayment(Context context) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the system's settings page of this app, where its preferences are kept.
     */
    public static void openEditPreferences(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the system's page of apps left out of battery optimisation.
     */
    public static void openBatterySettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the user's products.
     */
    public static void openPurchases(Context context) {
        context.startActivity(new Intent(context, UserProductsActivity.class));
    }

    /**
     * Opens the scanner that finds a product by its code or typed ISBN.
     */
    public static void openScanProduct(Context context) {
        context.startActivity(new Intent(context, ScanProductActivity.class));
    }

    /**
     * Lets the user pick a profile photo: in the profile editor, whose photo options take the
     * chosen image and upload it.
     */
    public static void openImagePicker(Context context) {
        openEditProfile(context);
    }

    /**
     * Opens the page in the app, with its title.
     */
    public static void openInApp(Context context, String url) {
        openWebPageWithTitle(context, url);
    }

    /**
     * Opens the page in the app, under a bar with only its close button.
     */
    public static void openWebPage(Context context, String url) {
        context.startActivity(WebViewActivity.createIntent(context, url, false));
    }

    /**
     * Opens the page in the app, under a bar with the page's title and its close button.
     */
    public static void openWebPageWithTitle(Context context, String url) {
        context.startActivity(WebViewActivity.createIntent(context, url, true));
    }

    /**
     * Opens the page in the device's browser.
     */
    public static void openInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void showOfflineNotice(Context context) {
        Toast.makeText(context, R.string.not_connected_with_internet, Toast.LENGTH_LONG).show();
    }

    /**
     * Drops the stored session values (session and access token, user id) and stops the map
     * downloads and deletions that run.
     */
    public static void clearUserSession(Activity activity) {
        ((App) activity.getApplication()).getComponent().publicRepository().clearSession();
        activity.startService(new Intent(activity, MapDownloadingService.class).setAction("stop_map_downloading_on_logout"));
        activity.startService(new Intent(activity, MapDeletingService.class).setAction("stop_map_downloading_on_logout"));
    }

    /**
     * Stops the app's location services: the tour recording's and live tracking's.
     */
    public static void stopLocationService(Activity activity) {
        stopRecordingService(activity);
        activity.stopService(new Intent(activity, LiveTrackingService.class));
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
     * A tile of a collection section of the Discover tab opens the tours of that collection.
     */
    public static void openTour(Activity activity, StartScreenTour tour) {
        activity.startActivity(TourCollectionActivity.intent(activity, tour));
    }

    /**
     * Opens the tour's details.
     */
    public static void openTourDetail(Context context, MainTourDetailsModel tour) {
        openTourDetails(context, tour.getId());
    }

    /**
     * Opens the tours the user liked.
     */
    public static void openFavourites(Context context) {
        context.startActivity(new Intent(context, UserFavouritesActivity.class));
    }

    /**
     * Opens the user's own tours (recorded, planned and imported).
     */
    public static void openUserTours(Context context) {
        context.startActivity(new Intent(context, UserToursActivity.class));
    }

    /** The request code of the tour filter screen, whose result the main screen receives. */
    public static final int TOUR_FILTER_REQUEST = 71;

    /**
     * Opens the tour filter on the search tab's filter.
     */
    public static void openTourFilter(Activity activity, FilterToursQueryModel filter) {
        FilterToursActivity.startForResult(activity, filter, TOUR_FILTER_REQUEST);
    }

    /**
     * Hands the tour over to the map tab, which shows its route.
     */
    public static void openTourOnMap(Context context, String tourId) {
        Intent intent = mainScreenTab(context, 0);
        intent.putExtra("tour_id", tourId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the details of a point of interest.
     */
    public static void openPoiDetails(Context context, PoiDb poi) {
        context.startActivity(PoiDetailsActivity.intent(context, poi));
    }

    /**
     * Opens a tour's details.
     */
    public static void openTourDetails(Context context, String tourId) {
        Intent intent = TourDetailsActivity.intent(context, tourId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the user's downloads: the offline maps and the downloaded tours.
     */
    public static void openOfflineMapList(Context context) {
        Intent intent = new Intent(context, UserDownloadsManagementActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the user's downloads.
     */
    public static void openMapDownloads(Context context) {
        openOfflineMapList(context);
    }

    /**
     * Asks whether the running map download (the id of its map) is to be cancelled, and cancels it.
     */
    public static void showCancelDownloadDialog(Activity activity, Object download) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.cancel_download_question)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    if (download instanceof Long) {
                        activity.startService(new Intent(activity, MapDownloadingService.class)
                                .setAction("cancel_downloading_from_profile")
                                .putExtra("map_download_map_id_extra", (Long) download));
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }

    /**
     * Tells about offline maps that could not be moved to the new map format (map id to its name).
     */
    public static void showMigratedMapsNotice(Map<?, ?> offlineMapsNotMigrated, Context context) {
        StringBuilder names = new StringBuilder();
        for (Object name : offlineMapsNotMigrated.values()) {
            names.append('\n').append(name instanceof List && !((List<?>) name).isEmpty() ? ((List<?>) name).get(0) : name);
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.maps_not_migrated)
                .setMessage(names.toString().trim())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * What a notification of the offline maps (1122 download, 1126 tours, 1133 delete) opens: the
     * user's downloads.
     */
    public static PendingIntent getContentIntent(Context context, int notificationId) {
        Intent intent = new Intent(context, UserDownloadsManagementActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static PendingIntent createContentIntent(Context context, int notificationId) {
        return getContentIntent(context, notificationId);
    }

    /**
     * The cancel action of a map download's notification: cancels the download task with this id.
     */
    public static PendingIntent getCancelIntent(Context context, int taskId) {
        Intent intent = new Intent(context, MapDownloadingService.class).setAction("cancel_downloading")
                .putExtra("map_download_task_id", taskId);
        return PendingIntent.getService(context, taskId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Downloads the offline map of the model (its id is the stored map's) over the bounds; a
     * mapUpdate other than 0 replaces the map's region downloaded before.
     */
    public static void downloadOfflineRegion(OfflineRegionModel model, List<LatLngBounds> bounds, int mapUpdate, Context context) {
        startMapDownload(context, mapDownloadIntent(context, model, bounds, mapUpdate != 0));
    }

    /** The download command of MapDownloadingService for the model's map over the bounds. */
    public static Intent mapDownloadIntent(Context context, OfflineRegionModel model, List<LatLngBounds> bounds, boolean mapUpdate) {
        Intent intent = new Intent(context, MapDownloadingService.class).setAction("download_map");
        if (model != null) {
            intent.putExtra("region_model", model);
            intent.putParcelableArrayListExtra("MAP_TO_DOWNLOAD", new ArrayList<>(bounds));
        }
        return intent.putExtra("map_update", mapUpdate);
    }

    public static void startMapDownload(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * Downloads an unlocked product for use offline, once its map area is stored: a guide's
     * tours, their pictures and then its map; else its map.
     */
    public static void downloadProduct(Context context, UnlockedProductDetailsNavigationObject product, OfflineMapDb offlineMap) {
        if ("product".equals(product.getProductType())) {
            GoVistaModel guide = new GoVistaModel();
            guide.setProductId(product.getProductId());
            guide.setPublishNumber(product.getPublishNumber());
            guide.setTitle(product.getTitle());
            guide.setCoverUrl(product.getProductImageUrl());
            guide.setMemory(product.getProductMemory());
            guide.setLatLngBounds(offlineMap != null ? offlineMap.getLatLngBounds() : boundsOf(product.getGeoData()));
            startToursDownload(context, guide);
        } else if (offlineMap != null && offlineMap.getLatLngBoundsForDownload() != null) {
            OfflineRegionModel model = new OfflineRegionModel(offlineMap.getId(), offlineMap.getName(), "Kompass");
            model.setProductId(offlineMap.getProductId());
            downloadOfflineRegion(model, offlineMap.getLatLngBoundsForDownload(), 0, context);
        }
    }

    /**
     * Downloads a product the user has just unlocked (its activation result): a map product's map
     * area is stored by then.
     */
    public static void downloadProduct(Activity activity, ProductNavigationObject product) {
        OfflineMapDb offlineMap = new LocationProvider(((App) activity.getApplication()).getComponent().mapRepository())
                .getOfflineMapByProductId(String.valueOf(product.getProductId()));
        downloadProduct(activity, MapProductDetailsActivity.detailsOf(product), offlineMap);
    }

    /** The bounds of a product's area, or null. */
    private static LatLngBounds boundsOf(MultiPolygon area) {
        if (area == null) {
            return null;
        }
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        int points = 0;
        for (List<List<double[]>> polygon : area.getCoordinates()) {
            for (List<double[]> ring : polygon) {
                for (double[] position : ring) {
                    bounds.include(new LatLng(position[1], position[0]));
                    points++;
                }
            }
        }
        return points > 1 ? bounds.build() : null;
    }

    /** Downloads the collection feed of the user's place, once per start. */
    public static void startCollectionDownload(Context context) {
        context.startService(new Intent(context, StartCollectionDownloadService.class).setAction("download_collection"));
    }

    /** Downloads the guide's tours and pictures, then its map. */
    public static void startToursDownload(Context context, GoVistaModel guide) {
        ContextCompat.startForegroundService(context, new Intent(context, ToursDownloadService.class)
                .setAction("start_tours_download").putExtra("go_vista_model", guide));
    }

    /** Shows the deleting of offline maps in its notification until the deleting is done. */
    public static void deleteOfflineMaps(Context context) {
        context.startService(new Intent(context, MapDeletingService.class).setAction("delete_map"));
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
        openInBrowser(context, NetworkUtils.googleMapsRouteUrl(destination));
    }

    /**
     * Opens the map tab on the place.
     */
    public static void openLocation(Context context, LatLng location) {
        Intent intent = mainScreenTab(context, 0);
        intent.putExtra("location", location);
        context.startActivity(intent);
    }

    /**
     * Opens the details of the tour with this id; without an id there is no tour to open.
     */
    public static void openTourDetail(Context context, String tourId) {
        if (tourId != null) {
            openTourDetails(context, tourId);
        }
    }

    /**
     * Opens the unlock flow of the product with this ISBN: the scanner looks it up.
     */
    public static void openItemUnlock(Context context, String isbn) {
        Intent intent = new Intent(context, ScanProductActivity.class);
        intent.putExtra(EXTRA_ISBN, isbn);
        context.startActivity(intent);
    }

    // ---------------------------------------------------------------------------------------------
    // Tour recording, live tracking and their notifications

    /**
     * Starts the foreground location service that records the tour.
     */
    public static void startRecordingService(Context context) {
        ContextCompat.startForegroundService(context, new Intent(context, TourRecordingService.class));
    }

    public static void stopRecordingService(Activity activity) {
        activity.stopService(new Intent(activity, TourRecordingService.class));
    }

    /**
     * Starts the foreground location service that shares the position under the user's name.
     */
    public static void startLiveTrackingService(String userName, Activity activity) {
        Intent intent = new Intent(activity, LiveTrackingService.class);
        intent.putExtra(LiveTrackingService.EXTRA_USER_NAME, userName);
        ContextCompat.startForegroundService(activity, intent);
    }

    /**
     * What a tap on the recording's notification opens: the app, which goes back to the recording.
     */
    public static PendingIntent recordTourContentIntent(Context context) {
        return notificationAction(context, "record_tour_notification_action", 1124);
    }

    /**
     * What a tap on live tracking's notification opens: the app, on its map.
     */
    public static PendingIntent liveTourContentIntent(Context context) {
        return notificationAction(context, "live_tour_notification_action", 1123);
    }

    private static PendingIntent notificationAction(Context context, String action, int requestCode) {
        Intent intent = new Intent(context, NotificationBlankActivity.class);
        intent.putExtra(action, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * A notification's action while the app is not running: the app starts again from its
     * launcher screen and, for the recording, goes on to the recording on the map.
     */
    public static void handleTourNotificationAction(Activity activity) {
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.putExtra("record_tour_notification_action", activity.getIntent().getBooleanExtra("record_tour_notification_action", false));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Opens the save screen of a recorded tour that was finished without it.
     */
    public static void openRecordedTour(Activity activity, String tourKey) {
        Intent intent = new Intent(activity, SaveTourActivity.class);
        intent.putExtra("tour_key", tourKey);
        activity.startActivity(intent);
    }

    /**
     * Opens the save screen of a tour recorded while following the navigated tour.
     */
    public static void openRecordedTourWithNavigation(Activity activity, String tourKey, String navigatedTourId) {
        Intent intent = new Intent(activity, SaveTourActivity.class);
        intent.putExtra("tour_key", tourKey);
        intent.putExtra("isRecordingWithNavigation_key", navigatedTourId);
        activity.startActivity(intent);
    }

    public static void setKeepScreenOn(Activity activity, boolean keepOn) {
        if (keepOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Hands a file or link that was opened with the app (a GPX file, the GPX file picked from a
     * zip) to the main screen, whose map imports it.
     */
    public static void openIntent(Activity activity, Intent intent, String sourceName) {
        Intent main = mainScreenTab(activity, 0);
        main.setData(intent.getData());
        main.putExtra("gpx_import", true);
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(main);
    }
}
