/*
 * Builds the data, network and session objects that the factories in this package request. Each
 * method constructs a concrete implementation and returns it under an interface type. The methods
 * take already-built dependencies as arguments and keep no state, so every call returns a fresh
 * object. The methods are package-private, so only classes in app.di, such as those factories, can
 * call them.
 */
package app.di;

import storage.AnalyticsTracker;
import common.ConnectivityCheckerImpl;
import storage.LocalStore;
import common.LocalStoreImpl;

import app.data.KompassRealmStore;
import app.data.OfflineMapDataSource;
import app.data.OfflineMapRepository;
import app.data.TourRepository;
import app.data.RepositoryApi;
import app.data.TourStore;

import app.network.AuthRepository;
import app.network.ErrorHandler;
import app.network.GeocodingApi;
import app.network.KompassApiService;
import app.network.KompassRemoteRepository;
import app.network.RemoteUserService;
import app.network.LoginRequestFactory;
import app.network.MapStyleApi;
import app.network.TourApi;
import app.network.TourLocationService;
import app.network.UserAccountService;

import app.util.ImageOperations;

import android.content.Context;

import eu.ixmero.kompass.model.LoggedInUser;

public class ProviderModule {
    /**
     * Builds a LoggedInUser from the repository, tracker and Context, then calls refreshUserDb
     * before returning it, so every caller gets a user on which that call has already been made.
     */
    LoggedInUser createLoggedInUser(RepositoryApi repositoryApi, AnalyticsTracker analyticsTracker, Context context) {
        LoggedInUser loggedInUser = new LoggedInUser(repositoryApi, analyticsTracker, context);
        loggedInUser.refreshUserDb();
        return loggedInUser;
    }

    LocalStore createLocalStore(Context context, ImageOperations imageOperations) {
        return new LocalStoreImpl(context, imageOperations);
    }

    /**
     * Takes no inputs; each call constructs a separate OfflineMapRepository.
     */
    OfflineMapDataSource createNetworkHandler() {
        return new OfflineMapRepository();
    }

    RepositoryApi createUserService() {
        return new KompassRealmStore();
    }

    /**
     * Wraps the API service and error handler in a new AuthRepository, returned as a
     * LoginRequestFactory.
     */
    LoginRequestFactory createUseCase(KompassApiService kompassApiService, ErrorHandler errorHandler) {
        return new AuthRepository(kompassApiService, errorHandler);
    }

    /**
     * Passes the parameters to KompassRemoteRepository unchanged and in the same order;
     * SessionUseCaseFactory supplies them in exactly this sequence.
     */
    TourLocationService createSessionUseCase(KompassApiService kompassApiService, TourApi tourApi, GeocodingApi geocodingApi, ErrorHandler errorHandler, LoggedInUser loggedInUser) {
        return new KompassRemoteRepository(kompassApiService, tourApi, geocodingApi, errorHandler, loggedInUser);
    }

    /**
     * Passes the parameters to RemoteUserService in the order they arrive, which is the order
     * FlowUseCaseFactory supplies.
     */
    UserAccountService createFlowUseCase(KompassApiService kompassApiService, ErrorHandler errorHandler, MapStyleApi mapStyleApi, TourApi tourApi, LoggedInUser loggedInUser) {
        return new RemoteUserService(kompassApiService, errorHandler, mapStyleApi, tourApi, loggedInUser);
    }

    /**
     * Returns a ConnectivityCheckerImpl typed as AnalyticsTracker; this is the object
     * ConnectivityCheckerFactory hands out.
     */
    AnalyticsTracker createConnectivityChecker(Context context) {
        return new ConnectivityCheckerImpl(context);
    }

    /**
     * Takes no inputs and constructs a new TourRepository, returned as a TourStore.
     */
    TourStore createService() {
        return new TourRepository();
    }
}
