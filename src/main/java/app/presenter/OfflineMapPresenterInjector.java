/*
 * Static setters that fill OfflineMapPresenter's dependency fields one at a time on an existing
 * instance. Each method is a single assignment with no null check and no ordering rule, so calling
 * one twice keeps only the last value. Field names often differ from the parameter types, and
 * several pairs look alike, so when tracing a dependency follow the field each setter writes.
 */
package app.presenter;

import app.map.GetUserMapsLayerUseCase;
import app.map.LoadOfflineRegionBoundsUseCase;
import app.map.LoadUserOfflineMapsUseCase;
import app.map.MapCacheInteractor;
import app.map.GetLastMapPositionInteractor;
import app.map.SaveMapStyleUseCase;
import app.map.SendNewBoundariesUseCase;
import app.service.DownloadMapService;
import app.tour.upload.DelayedRefreshUseCase;
import app.tour.upload.ListToursUseCase;
import app.tour.upload.LocationUseCase;
import app.tour.upload.NearbyUseCase;
import app.tour.upload.TourDbSource;
import app.usecase.UserMapsTask;
import app.usecase.GeoSearchPresenter;
import app.usecase.GetUserMapsUseCase;
import app.usecase.LocationTask;
import app.usecase.MarkMapDownloadedUseCase;
import app.usecase.MapSizeTask;
import app.usecase.SaveMapUseCase;
import app.usecase.TourOrderUseCase;

public abstract class OfflineMapPresenterInjector {
    /**
     * A TourOrderUseCase ends up in databaseProductToursInteractor.
     */
    public static void injectDatabaseProductToursInteractor(OfflineMapPresenter offlineMapPresenter, TourOrderUseCase tourOrderUseCase) {
        offlineMapPresenter.databaseProductToursInteractor = tourOrderUseCase;
    }

    public static void injectMapCacheInteractor(OfflineMapPresenter offlineMapPresenter, MapCacheInteractor mapCacheInteractor) {
        offlineMapPresenter.mapCacheInteractor = mapCacheInteractor;
    }

    public static void injectDownloadMapService(OfflineMapPresenter offlineMapPresenter, DownloadMapService downloadMapService) {
        offlineMapPresenter.downloadMapService = downloadMapService;
    }

    /**
     * The NearbyUseCase is stored as fetchAltitudeInteractor.
     */
    public static void injectFetchAltitudeInteractor(OfflineMapPresenter offlineMapPresenter, NearbyUseCase nearbyUseCase) {
        offlineMapPresenter.fetchAltitudeInteractor = nearbyUseCase;
    }

    /**
     * The ListToursUseCase is stored as fetchNavigatedTourDetailsInteractor.
     */
    public static void injectFetchNavigatedTourDetailsInteractor(OfflineMapPresenter offlineMapPresenter, ListToursUseCase listToursUseCase) {
        offlineMapPresenter.fetchNavigatedTourDetailsInteractor = listToursUseCase;
    }

    /**
     * Stores the LocationUseCase in locationInteractor; locationsBySearchTermInteractor is a
     * separate field that takes a LocationTask.
     */
    public static void injectLocationInteractor(OfflineMapPresenter offlineMapPresenter, LocationUseCase locationUseCase) {
        offlineMapPresenter.locationInteractor = locationUseCase;
    }

    /**
     * A GeoSearchPresenter, not a use case type, fills dataByReverseGeoCodingInteractor.
     */
    public static void injectDataByReverseGeoCodingInteractor(OfflineMapPresenter offlineMapPresenter, GeoSearchPresenter geoSearchPresenter) {
        offlineMapPresenter.dataByReverseGeoCodingInteractor = geoSearchPresenter;
    }

    /**
     * The GetLastMapPositionInteractor goes into lastMapPositionInteractor.
     */
    public static void injectLastMapPositionInteractor(OfflineMapPresenter offlineMapPresenter, GetLastMapPositionInteractor mapPositionInteractor) {
        offlineMapPresenter.lastMapPositionInteractor = mapPositionInteractor;
    }

    /**
     * The LocationTask goes into locationsBySearchTermInteractor, apart from locationInteractor
     * above.
     */
    public static void injectLocationsBySearchTermInteractor(OfflineMapPresenter offlineMapPresenter, LocationTask locationTask) {
        offlineMapPresenter.locationsBySearchTermInteractor = locationTask;
    }

    /**
     * A MapSizeTask fills mapDownloadSizeFromService.
     */
    public static void injectMapDownloadSizeFromService(OfflineMapPresenter offlineMapPresenter, MapSizeTask mapSizeTask) {
        offlineMapPresenter.mapDownloadSizeFromService = mapSizeTask;
    }

    /**
     * mapsForMigrationInteractor receives a LoadOfflineRegionBoundsUseCase; keep it apart from
     * offlineMapsNotMigratedInteractor, which holds a LoadUserOfflineMapsUseCase.
     */
    public static void injectMapsForMigrationInteractor(OfflineMapPresenter offlineMapPresenter, LoadOfflineRegionBoundsUseCase loadOfflineRegionBoundsUseCase) {
        offlineMapPresenter.mapsForMigrationInteractor = loadOfflineRegionBoundsUseCase;
    }

    /**
     * offlineMapsInteractor holds a UserMapsTask, while userMapsInteractor below holds a distinct
     * GetUserMapsUseCase.
     */
    public static void injectOfflineMapsInteractor(OfflineMapPresenter offlineMapPresenter, UserMapsTask userMapsTask) {
        offlineMapPresenter.offlineMapsInteractor = userMapsTask;
    }

    /**
     * userMapsInteractor takes the GetUserMapsUseCase, not the UserMapsTask.
     */
    public static void injectUserMapsInteractor(OfflineMapPresenter offlineMapPresenter, GetUserMapsUseCase getUserMapsUseCase) {
        offlineMapPresenter.userMapsInteractor = getUserMapsUseCase;
    }

    /**
     * The layer variant, GetUserMapsLayerUseCase, has its own field, userMapsLayerInteractor.
     */
    public static void injectUserMapsLayerInteractor(OfflineMapPresenter offlineMapPresenter, GetUserMapsLayerUseCase getUserMapsLayerUseCase) {
        offlineMapPresenter.userMapsLayerInteractor = getUserMapsLayerUseCase;
    }

    /**
     * offlineMapsNotMigratedInteractor takes a LoadUserOfflineMapsUseCase.
     */
    public static void injectOfflineMapsNotMigratedInteractor(OfflineMapPresenter offlineMapPresenter, LoadUserOfflineMapsUseCase loadUserOfflineMapsUseCase) {
        offlineMapPresenter.offlineMapsNotMigratedInteractor = loadUserOfflineMapsUseCase;
    }

    /**
     * A SaveMapStyleUseCase is assigned to saveJsonMapStyleInteractor.
     */
    public static void injectSaveJsonMapStyleInteractor(OfflineMapPresenter offlineMapPresenter, SaveMapStyleUseCase saveMapStyleUseCase) {
        offlineMapPresenter.saveJsonMapStyleInteractor = saveMapStyleUseCase;
    }

    /**
     * A SendNewBoundariesUseCase is assigned to sendNewBoundariesToServerInteractor.
     */
    public static void injectSendNewBoundariesToServerInteractor(OfflineMapPresenter offlineMapPresenter, SendNewBoundariesUseCase sendNewBoundariesUseCase) {
        offlineMapPresenter.sendNewBoundariesToServerInteractor = sendNewBoundariesUseCase;
    }

    /**
     * sendNewMapAreaDownloadedInteractor receives a SaveMapUseCase.
     */
    public static void injectSendNewMapAreaDownloadedInteractor(OfflineMapPresenter offlineMapPresenter, SaveMapUseCase saveMapUseCase) {
        offlineMapPresenter.sendNewMapAreaDownloadedInteractor = saveMapUseCase;
    }

    /**
     * setMapDownloadedInteractor receives a MarkMapDownloadedUseCase.
     */
    public static void injectSetMapDownloadedInteractor(OfflineMapPresenter offlineMapPresenter, MarkMapDownloadedUseCase markMapDownloadedUseCase) {
        offlineMapPresenter.setMapDownloadedInteractor = markMapDownloadedUseCase;
    }

    /**
     * The TourDbSource becomes simpleTourInteractor.
     */
    public static void injectSimpleTourInteractor(OfflineMapPresenter offlineMapPresenter, TourDbSource tourDbSource) {
        offlineMapPresenter.simpleTourInteractor = tourDbSource;
    }

    /**
     * The DelayedRefreshUseCase becomes tourInProgressInteractor.
     */
    public static void injectTourInProgressInteractor(OfflineMapPresenter offlineMapPresenter, DelayedRefreshUseCase delayedRefreshUseCase) {
        offlineMapPresenter.tourInProgressInteractor = delayedRefreshUseCase;
    }
}
