/*
 * Static setters that fill the injected fields of three services from objects built elsewhere;
 * each method only assigns fields, so every dependency must be passed before the service uses it.
 */
package eu.ixmero.kompass.services;

import collection.CollectionRepository;
import downloads.ImageDownloader;
import downloads.ToursDownloader;
import errors.ErrorMessageMapper;
import offline.OfflineDownloadManager;
import storage.DownloadPreferences;
import storage.LocationProvider;
import storage.UserDataStore;

/**
 * Sets the injected fields of the offline maps' services.
 */
public final class ServicesInjector {

    /**
     * Only static methods, so no instance is made.
     */
    private ServicesInjector() {
    }

    /**
     * Gives MapDeletingService its download manager.
     */
    public static void injectDownloadManager(MapDeletingService service, OfflineDownloadManager downloadManager) {
        service.downloadManager = downloadManager;
    }

    /**
     * Sets all six dependencies of ToursDownloadService; the location provider goes into its
     * offline map store field.
     */
    public static void injectToursDownload(ToursDownloadService service, ToursDownloader toursDownloader,
                                           ImageDownloader imageDownloader, UserDataStore userStore,
                                           LocationProvider offlineMapStore, DownloadPreferences preferences,
                                           ErrorMessageMapper errorMapper) {
        service.toursDownloader = toursDownloader;
        service.imageDownloader = imageDownloader;
        service.userStore = userStore;
        service.offlineMapStore = offlineMapStore;
        service.preferences = preferences;
        service.errorMapper = errorMapper;
    }

    /**
     * Sets the three dependencies of StartCollectionDownloadService.
     */
    public static void injectCollectionDownload(StartCollectionDownloadService service, CollectionRepository collectionRepository,
                                                LocationProvider locationProvider, DownloadPreferences downloadPreferences) {
        service.collectionRepository = collectionRepository;
        service.locationProvider = locationProvider;
        service.downloadPreferences = downloadPreferences;
    }
}
