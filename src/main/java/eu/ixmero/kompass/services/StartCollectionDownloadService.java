/*
 * Runs one collection download in the background for a "download_collection" intent, then stops
 * itself when the download ends. The request takes the last known location and an image folder
 * path. Download preferences record the start time, a started flag on subscribe, and a finished
 * flag on success or error. The event bus gets a finished event either way, preceded by an error
 * event on failure. A start that arrives while the repository is not disposed is ignored, and
 * onDestroy disposes the repository.
 */
package eu.ixmero.kompass.services;

import events.FeedErrorEvent;
import events.FeedFinishedEvent;

import collection.CollectionRepository;

import storage.DownloadPreferences;
import storage.LocationProvider;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import bus.EventDispatcher;

import logging.AppLogger;

import io.reactivex.disposables.Disposable;

import subscribers.DefaultSubscriber;

import di.ServiceInjector;

public class StartCollectionDownloadService extends Service {
    @Inject
    CollectionRepository collectionRepository;
    @Inject
    LocationProvider locationProvider;
    @Inject
    DownloadPreferences downloadPreferences;

    private void downloadCollection() {
        AppLogger.debug("downloadCollection");
        // The time is stored before the request is sent, so it is recorded even when the download
        // later fails.
        downloadPreferences.setLastCollectionDownloadTime(System.currentTimeMillis());

        Location location = locationProvider.getLastLocation();
        // Removing "files" from the files-dir path gives its parent; for example,
        // /data/user/0/app/files becomes /data/user/0/app/, and the result is
        // /data/user/0/app/app_collection_image/.
        String path = getApplicationContext().getFilesDir().getPath().replace("files", "") + "app_collection_image/";
        collectionRepository.execute(new DefaultSubscriber<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                downloadPreferences.setCollectionDownloadFinished();
                // On failure, listeners get the error event first and then the same finished event
                // that a success sends.
                EventDispatcher.getInstance().post(new FeedErrorEvent());
                EventDispatcher.getInstance().post(new FeedFinishedEvent());
                AppLogger.debug("FEED FINISHED ERR");

                stopSelf();
            }

            @Override
            public void onNext(Object result) {
                super.onNext(result);
                downloadPreferences.setCollectionDownloadFinished();
                EventDispatcher.getInstance().post(new FeedFinishedEvent());
                AppLogger.debug("FEED FINISHED");

                stopSelf();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The started flag is set on subscription, before any result, so it is paired with
                // one of the finished calls below.
                downloadPreferences.setCollectionDownloadStarted();
            }
        }, CollectionRepository.CollectionRequest.create(location, path));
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

        AppLogger.debug("onDestroy");

        if (!collectionRepository.isDisposed()) {
            // Disposing stops a pending request from calling back into the destroyed service.
            collectionRepository.dispose();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            AppLogger.debug("NULL INTENT");
            stopSelf();
            return super.onStartCommand(null, flags, startId);
        } else if (!collectionRepository.isDisposed()) {
            AppLogger.debug("NOT DISPOSED");
            return super.onStartCommand(intent, flags, startId);
        }

        if (intent.getAction() != null && "download_collection".equals(intent.getAction())) {
            downloadCollection();
        }
        // START_NOT_STICKY keeps the system from restarting the service with a null intent after
        // it is killed.
        return Service.START_NOT_STICKY;
    }
}
