/*
 * Downloads the tours of one product for offline use, together with its offline map and images,
 * under a foreground notification. A start request reads a parcelled model and starts an
 * offline-region download when the stored map is missing or its provider download has not begun.
 * It then asks the tours downloader for up to 200 tours of that publish number. On success the
 * model and tours are saved, a download-started event follows two seconds later, and the cover,
 * altitude, author and first tour images are fetched. The notification then turns into done or
 * error text and the service stops. A cancel request disposes both downloaders only when its
 * publish number matches the running one.
 */
package eu.ixmero.kompass.services;

import events.MapDownloadStartedEvent;
import events.ToursDownloadEvent;

import downloads.ImageDownloader;
import downloads.ToursDownloader;

import storage.DownloadPreferences;
import storage.LocationProvider;
import storage.UserDataStore;

import util.CollectionUtils;
import utils.ForegroundNotificationHelper;
import util.Navigator;

import bus.EventDispatcher;
import bus.EventHandler;

import logging.AppLogger;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import eu.ixmero.kompass.R;
import eu.ixmero.kompass.exceptions.NullIntentException;
import eu.ixmero.kompass.model.GoVistaModel;
import eu.ixmero.kompass.model.OfflineRegionModel;
import eu.ixmero.kompass.model.SearchToursQuery;
import eu.ixmero.kompass.model.db_models.CollectionItemDb;
import eu.ixmero.kompass.model.db_models.CollectionItemImageDb;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import eu.ixmero.kompass.model.db_models.UserDb;
import eu.ixmero.kompass.model.login.ToursSearchResponseModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import subscribers.DefaultSubscriber;

import di.ServiceInjector;

import errors.ErrorMessageMapper;

public class ToursDownloadService extends Service {

    @Inject
    ToursDownloader toursDownloader;

    @Inject
    ImageDownloader imageDownloader;

    @Inject
    UserDataStore userStore;

    /**
     * Despite the field name, it is used here only to look up offline maps by product id.
     */
    @Inject
    LocationProvider offlineMapStore;

    @Inject
    DownloadPreferences preferences;

    @Inject
    ErrorMessageMapper errorMapper;

    /**
     * The manager and builder are set in startToursDownload; until both exist,
     * showNotificationText does nothing.
     */
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    private Notification notification;

    /**
     * Holds the publish number of the current download for matching cancel requests; it is null
     * before a start request is read and again after onDestroy.
     */
    @Nullable
    private String publishNumber;

    private void downloadTourImages(List<CollectionItemDb> tours, GoVistaModel goVistaModel) {
        // With no tours there is nothing to fetch, so the service stops without updating the
        // notification text.
        if (CollectionUtils.isEmpty(tours)) {
            stopSelf();
            return;
        }

        List<String> imagesUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(goVistaModel.getCoverUrl())) {
            imagesUrls.add(goVistaModel.getCoverUrl());
        }

        // This resource integer picks the author image size and sets the small-image flag below
        // 320; for example, 240 gives isSmallImage true, while 320 gives false.
        int magnification = getApplicationContext().getResources().getInteger(R.integer.zoom_magnification);

        boolean isSmallImage = magnification < 320;

        for (CollectionItemDb item : tours) {
            if (!TextUtils.isEmpty(item.getAltitudeImage())) {
                imagesUrls.add(item.getAltitudeImage());
            }

            String authorImage = CollectionUtils.pickImageUrl(item.getAuthorImageUrls(), magnification, true);
            if (!TextUtils.isEmpty(authorImage)) {
                imagesUrls.add(authorImage);
            }

            if (!CollectionUtils.isEmpty(item.getImages())) {
                // only the first image with a url is downloaded
                for (CollectionItemImageDb image : item.getImages()) {
                    if (!TextUtils.isEmpty(image.getUrl())) {
                        imagesUrls.add(image.getUrl());
                        break;
                    }
                }
            }
        }

        // The list can only be empty when there is no cover and no tour has an image, so the
        // download counts as finished once the tour data is saved.
        if (CollectionUtils.isEmpty(imagesUrls)) {
            AppLogger.debug("Images empty");
            stopSelf();
            showNotificationText(getString(R.string.tours_downloaded, shortenTitle(goVistaModel.getTitle())), true);
            return;
        }

        // The Boolean result is not checked, so any onNext counts as success.
        imageDownloader.execute(new DefaultSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean s) {
                super.onNext(s);
                stopSelf();
                showNotificationText(getString(R.string.tours_downloaded, shortenTitle(goVistaModel.getTitle())), true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopSelf();
                String message = errorMapper.getErrorMessage(e);
                showNotificationText(message, false);
            }
        }, ImageDownloader.ImagesRequest
                .create(imagesUrls, isSmallImage, goVistaModel.getPublishNumber()));
    }

    /**
     * Cuts titles longer than ten characters to their first ten plus "..."; for example, "Lake
     * Garda North" becomes "Lake Garda...", a title of ten or fewer characters is kept whole, and
     * null gives an empty string.
     */
    private String shortenTitle(String goVistaTitle) {
        if (goVistaTitle == null) {
            return "";
        }

        if (goVistaTitle.length() <= 10) {
            return goVistaTitle;
        } else {
            return goVistaTitle.substring(0, 10) + "...";
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceInjector.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the builder cleared, showNotificationText does nothing if a pending download
        // callback fires after destruction.
        notificationBuilder = null;
        publishNumber = null;
        AppLogger.debug("onDestroy");
    }

    @EventHandler
    public void onEvent(ToursDownloadEvent event) {
    }

    /**
     * Turns the ongoing progress notification into a final, dismissible one under the same id
     * 1126, with a check icon for done and an error icon otherwise.
     */
    private void showNotificationText(String msg, boolean done) {
        if (notificationBuilder != null && notificationManager != null) {
            notificationBuilder.setContentTitle(msg);
            notificationBuilder.setProgress(0, 0, false);
            notificationBuilder.setOngoing(false);
            notificationBuilder.setContentText(null);
            notificationBuilder.setSmallIcon(done ? R.drawable.ic_check_circle :
                    R.drawable.ic_error);
            notificationManager.notify(1126, notificationBuilder.build());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            // The null intent is recorded in Crashlytics before stopping, since there is no action
            // to serve.
            FirebaseCrashlytics.getInstance().recordException(new NullIntentException("ToursDownloadService Intent NULL"));
            stopSelf();
            return super.onStartCommand(null, flags, startId);
        }

        if (intent.getAction() != null && intent.getAction().contains("start_tours_download")) {
            // Both downloaders being disposed is taken to mean idle; otherwise a toast reports a
            // download in progress and this request is dropped.
            if (toursDownloader.isDisposed() && imageDownloader.isDisposed()) {
                startToursDownload(intent);
            } else {
                Toast.makeText(getApplicationContext(), R.string.error_tours_downloading_in_progress, Toast.LENGTH_LONG).show();
            }
        } else if (intent.getAction() != null && intent.getAction().contains("cancel_tours_download")) {
            String requestedCancelPublishNumber = intent.getStringExtra("go_vista_publish_number");
            // If either publish number is missing, the service stops only when nothing is running,
            // and a running download is left alone.
            if (TextUtils.isEmpty(publishNumber) || TextUtils.isEmpty(requestedCancelPublishNumber)) {
                if (toursDownloader.isDisposed() && imageDownloader.isDisposed()) {
                    stopSelf();
                    return super.onStartCommand(null, flags, startId);
                }
            } else if (toursDownloader.isDisposed() && imageDownloader.isDisposed()) {
                stopSelf();
                return super.onStartCommand(null, flags, startId);
            } else if (publishNumber.equals(requestedCancelPublishNumber)) {
                // Disposing both downloaders stops whichever stage is active, the tours search or
                // the image fetch.
                toursDownloader.dispose();
                imageDownloader.dispose();
                stopSelf();
                return super.onStartCommand(null, flags, startId);
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    private void startToursDownload(Intent intent) {
        // Without the parcelled model there is nothing to download, and no notification is shown.
        if (intent.getExtras() == null || !intent.getExtras().containsKey("go_vista_model")) {
            return;
        }

        GoVistaModel goVistaModel = intent.getParcelableExtra("go_vista_model");

        // The publish number is stored before the map checks, so later cancel requests can be
        // matched against this download.
        publishNumber = goVistaModel.getPublishNumber();

        // create map offline if needed
        OfflineMapDb offlineMap = offlineMapStore
                .getOfflineMapByProductId(goVistaModel.getProductId());

        // With no stored map, a region is built from the model's bounds, using the current time as
        // its id and tagged with the product id; without bounds the whole start is abandoned,
        // tours included.
        if (offlineMap == null) {
            LatLngBounds bounds = goVistaModel.getLatLngBounds();
            if (bounds == null) {
                return;
            }
            OfflineRegionModel model = new OfflineRegionModel(System.currentTimeMillis(), goVistaModel.getTitle(),
                    "Kompass");
            model.setProductId(goVistaModel.getProductId());
            List<LatLngBounds> list = new ArrayList<>(1);
            list.add(bounds);

            Navigator.downloadOfflineRegion(model, list,
                    0, getApplicationContext());
        } else {
            // A stored map whose provider download has not begun is started from its saved bounds;
            // one that has already begun is left as is.
            if (!offlineMap.isMapBoxDownloadInitiated()) {
                List<LatLngBounds> bounds = offlineMap.getLatLngBoundsForDownload();
                OfflineRegionModel model = new OfflineRegionModel(offlineMap.getId(), offlineMap.getName(),
                        "Kompass");

                Navigator.downloadOfflineRegion(model, bounds,
                        0, getApplicationContext());
            }
        }

        if (notificationManager == null) {
            notificationManager = (NotificationManager) getApplicationContext().
                    getSystemService(Context.NOTIFICATION_SERVICE);
        }

        String text = goVistaModel.getTitle();

        String notificationText = getApplicationContext().getString(R.string.start_tours_download_message,
                shortenTitle(text));

        // start tours download
        UserDb user = userStore.getCurrentUser();

        SearchToursQuery query = new SearchToursQuery();
        query.setProducts(goVistaModel.getPublishNumber());
        query.setRadius(-1);
        // At most 200 tours are requested, and only from page 1.
        query.setLimit(200);
        query.setSearchType(-1);
        query.setPage(1);
        query.setFullTemplate();

        toursDownloader.execute(new DefaultSubscriber<ToursSearchResponseModel>() {
            @Override
            public void onNext(ToursSearchResponseModel toursSearchResponseModel) {
                super.onNext(toursSearchResponseModel);
                userStore.saveGoVista(goVistaModel,
                        user);

                // Each tour's points are taken from its geo object, and the geo object is then
                // cleared before the tours are saved.
                for (CollectionItemDb item : toursSearchResponseModel.getTours()) {
                    item.setPointsFromGeoObject();
                    item.setGeoObject(null);
                }
                userStore.saveTours(goVistaModel.getPublishNumber(),
                        toursSearchResponseModel.getTours());
                // Handler() binds to the calling thread's looper, so onNext must run on a looper
                // thread; the event fires two seconds later, while the image download starts at
                // once.
                new Handler().postDelayed(() -> postDownloadStarted(goVistaModel), 2000);
                downloadTourImages(toursSearchResponseModel.getTours(), goVistaModel);
            }

            private void postDownloadStarted(GoVistaModel goVistaModel) {
                EventDispatcher.getInstance().post(new MapDownloadStartedEvent(
                        goVistaModel.getPublishNumber()));
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopSelf();
                String message = errorMapper.getErrorMessage(e);
                showNotificationText(message, false);
            }
        }, ToursDownloader.ToursSearchRequest.create(query));

        // The notification is built after the request is sent, and only once per instance;
        // showNotificationText later rewrites this same builder.
        if (notification == null) {
            notificationBuilder = new NotificationCompat.Builder(this, "offline_notifications_chanel")
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentText("")
                    .setOngoing(true)
                    .setContentIntent(Navigator.createContentIntent(getApplicationContext(), 1126))
                    .setContentTitle(notificationText);

            notification = notificationBuilder.build();

            ForegroundNotificationHelper.showForegroundNotification(this,
                    1126,
                    notification);
        }
    }
}
