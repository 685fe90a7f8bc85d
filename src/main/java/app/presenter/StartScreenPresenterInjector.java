/*
 * Static setters that write each StartScreenPresenter dependency into its field on an existing
 * instance, one assignment per method with no checks; a repeat call keeps the last value. Several
 * data kinds, namely news, notifications, products, tour collections and trails, have two fields,
 * a DatabaseInteractor one and a plain Interactor one, filled from different types, so pairing the
 * right type with the right setter matters.
 */
package app.presenter;

import app.network.ErrorHandler;
import app.usecase.LoadNotificationsUseCase;
import app.usecase.LocationTask;
import app.usecase.NearbyNewsUseCase;
import app.usecase.ProfileImageUploadTask;
import app.usecase.RefreshStartScreenTrailsUseCase;
import app.usecase.StartScreenNewsUseCase;
import app.usecase.StartScreenProductsUseCase2;
import app.usecase.StartScreenProductsUseCase;
import app.usecase.StartScreenTourCollectionsUseCase;
import app.usecase.StartScreenTrailsUseCase;
import app.usecase.SyncSystemNotificationsUseCase;
import app.usecase.TourCollectionsNearbyUseCase;
import app.usecase.UnsentPurchaseSender;

public abstract class StartScreenPresenterInjector {
    /**
     * A ProfileImageUploadTask is stored as downloadProfileImageInteractor.
     */
    public static void injectDownloadProfileImageInteractor(StartScreenPresenter startScreenPresenter, ProfileImageUploadTask profileImageUploadTask) {
        startScreenPresenter.downloadProfileImageInteractor = profileImageUploadTask;
    }

    /**
     * The LocationTask fills getLocationsBySearchTermInteractor.
     */
    public static void injectGetLocationsBySearchTermInteractor(StartScreenPresenter startScreenPresenter, LocationTask locationTask) {
        startScreenPresenter.getLocationsBySearchTermInteractor = locationTask;
    }

    public static void injectNetworkErrorHandler(StartScreenPresenter startScreenPresenter, ErrorHandler errorHandler) {
        startScreenPresenter.networkErrorHandler = errorHandler;
    }

    /**
     * newsDatabaseInteractor takes a StartScreenNewsUseCase; its partner newsInteractor takes a
     * NearbyNewsUseCase.
     */
    public static void injectNewsDatabaseInteractor(StartScreenPresenter startScreenPresenter, StartScreenNewsUseCase startScreenNewsUseCase) {
        startScreenPresenter.newsDatabaseInteractor = startScreenNewsUseCase;
    }

    /**
     * newsInteractor receives the NearbyNewsUseCase.
     */
    public static void injectNewsInteractor(StartScreenPresenter startScreenPresenter, NearbyNewsUseCase nearbyNewsUseCase) {
        startScreenPresenter.newsInteractor = nearbyNewsUseCase;
    }

    /**
     * notificationsDatabaseInteractor gets a LoadNotificationsUseCase, unlike
     * notificationsInteractor below.
     */
    public static void injectNotificationsDatabaseInteractor(StartScreenPresenter startScreenPresenter, LoadNotificationsUseCase loadNotificationsUseCase) {
        startScreenPresenter.notificationsDatabaseInteractor = loadNotificationsUseCase;
    }

    /**
     * notificationsInteractor gets a SyncSystemNotificationsUseCase.
     */
    public static void injectNotificationsInteractor(StartScreenPresenter startScreenPresenter, SyncSystemNotificationsUseCase syncSystemNotificationsUseCase) {
        startScreenPresenter.notificationsInteractor = syncSystemNotificationsUseCase;
    }

    /**
     * The StartScreenProductsUseCase2 type, not StartScreenProductsUseCase, belongs in
     * productsDatabaseInteractor.
     */
    public static void injectProductsDatabaseInteractor(StartScreenPresenter startScreenPresenter, StartScreenProductsUseCase2 startScreenProductsDatabaseUseCase) {
        startScreenPresenter.productsDatabaseInteractor = startScreenProductsDatabaseUseCase;
    }

    /**
     * productsInteractor takes the plain StartScreenProductsUseCase.
     */
    public static void injectProductsInteractor(StartScreenPresenter startScreenPresenter, StartScreenProductsUseCase startScreenProductsUseCase) {
        startScreenPresenter.productsInteractor = startScreenProductsUseCase;
    }

    /**
     * An UnsentPurchaseSender fills sendPurchaseToServerInteractor.
     */
    public static void injectSendPurchaseToServerInteractor(StartScreenPresenter startScreenPresenter, UnsentPurchaseSender unsentPurchaseSender) {
        startScreenPresenter.sendPurchaseToServerInteractor = unsentPurchaseSender;
    }

    /**
     * tourCollectionDatabaseInteractor holds a StartScreenTourCollectionsUseCase.
     */
    public static void injectTourCollectionDatabaseInteractor(StartScreenPresenter startScreenPresenter, StartScreenTourCollectionsUseCase startScreenTourCollectionsUseCase) {
        startScreenPresenter.tourCollectionDatabaseInteractor = startScreenTourCollectionsUseCase;
    }

    /**
     * tourCollectionInteractor holds a TourCollectionsNearbyUseCase.
     */
    public static void injectTourCollectionInteractor(StartScreenPresenter startScreenPresenter, TourCollectionsNearbyUseCase tourCollectionsNearbyUseCase) {
        startScreenPresenter.tourCollectionInteractor = tourCollectionsNearbyUseCase;
    }

    /**
     * trailsDatabaseInteractor holds a StartScreenTrailsUseCase.
     */
    public static void injectTrailsDatabaseInteractor(StartScreenPresenter startScreenPresenter, StartScreenTrailsUseCase startScreenTrailsUseCase) {
        startScreenPresenter.trailsDatabaseInteractor = startScreenTrailsUseCase;
    }

    /**
     * trailsInteractor holds a RefreshStartScreenTrailsUseCase, the other half of the trails pair.
     */
    public static void injectTrailsInteractor(StartScreenPresenter startScreenPresenter, RefreshStartScreenTrailsUseCase refreshStartScreenTrailsUseCase) {
        startScreenPresenter.trailsInteractor = refreshStartScreenTrailsUseCase;
    }
}
