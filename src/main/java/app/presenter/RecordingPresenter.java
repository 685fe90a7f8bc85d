/*
 * Runs the splash startup and background housekeeping for a SplashView. loadSession registers for
 * event bus events and starts the login check; its LoginCheckObserver sets the navigation type
 * unless an UpgradeCheckEvent set upgradeRequired, then calls onSessionLoaded. The splash image
 * reaches the view through showSplash, which keeps it in pendingSplash until the session is
 * loaded, so the splash action is queued after the navigation action. Other methods fetch and
 * cache the splash ad, delete stored offline maps, save the local user and start refresh use cases
 * whose results are discarded.
 */
package app.presenter;

import android.text.TextUtils;

import app.base.BasePresenter;
import app.util.EventBusUtils;
import event.UpgradeCheckEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import offline.OfflineDownloadManager;
import presentation.SplashActivityPresenter;
import app.view.RecordingView;
import app.usecase.ClearCacheTask;
import app.usecase.DetailsPresenter;
import app.usecase.LocationUploadTask;
import app.usecase.SaveUserUseCase;
import app.usecase.TileBitmapTask;
import app.logging.Logger;
import app.map.GetStoredOfflineMapsUseCase;
import app.maps.MapDeleteInteractor;
import app.styles.NetworkUtils;
import ui.list.DisposableObserverBase;
import ui.list.DisposableSingleObserver;
import app.repository.MapRepository;
import app.repository.PublicRepository;
import scheduling.AppSchedulers;
import app.util.DeviceUtils;
import app.view.SplashView;
import eu.ixmero.kompass.model.AdModel;
import eu.ixmero.kompass.model.SplashImage;
import eu.ixmero.kompass.model.WhiteConfigFile;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import eu.ixmero.kompass.model.db_models.UserDb;
import eu.ixmero.kompass.view.activity.SplashActivity;

import app.usecase.NearbyNewsUseCase;
import app.usecase.RefreshStartScreenTrailsUseCase;
import app.usecase.SaveLoginUseCase;
import app.usecase.StartScreenProductsUseCase;
import app.usecase.SyncSystemNotificationsUseCase;
import app.usecase.TourCollectionsNearbyUseCase;

import java.util.List;

public class RecordingPresenter extends SplashActivityPresenter implements RecordingView {

    /**
     * Supplies the local user id that hideRecordingControls looks up and saves.
     */
    WhiteConfigFile whiteConfigFile;

    /**
     * Used for map tracking, the last known location sent with the ad request, the deleting flag
     * of offline maps, and syncing server maps.
     */
    MapRepository mapRepository;

    /**
     * Holds the splash URL and image, the ad refresh flag, tracking state and tags, and is also
     * passed to the use cases built in refreshContent.
     */
    PublicRepository publicRepository;

    /**
     * Runs the login check; its Boolean result says whether login is needed.
     */
    ClearCacheTask clearCacheTask;

    SaveUserUseCase saveUserUseCase;

    /**
     * Lists the stored offline maps for pauseRecording.
     */
    GetStoredOfflineMapsUseCase offlineMaps;

    MapDeleteInteractor mapDeleteInteractor;

    /**
     * Downloads the ad image in fetchAdBitmap.
     */
    TileBitmapTask tileBitmapTask;

    /**
     * Loads the splash image; startRecording and requestSplashImage both run it with a new
     * SplashImageObserver.
     */
    DetailsPresenter detailsPresenter;

    /**
     * Requests the splash ad for the last known location in loadSplashAd.
     */
    LocationUploadTask locationUploadTask;

    /**
     * Run by refreshAccount only when a user is logged in.
     */
    SaveLoginUseCase saveLoginUseCase;

    /**
     * Fields are assigned after construction by SplashPresenter_MembersInjector2.
     */
    RecordingPresenter() {
    }

    @Override
    public void startRecording() {

        // SplashAction runs only when a network connection exists, but the splash image and ad
        // requests below start in either case.
        if (NetworkUtils.isConnected()) {
            runOnView(new SplashAction());
        }

        detailsPresenter.execute(new SplashImageObserver(this), null);
        loadSplashAd();
    }

    @Override
    public void stopRecording() {
        // Runs on the IO scheduler with empty success and error handlers, so the result is dropped
        // and errors do not reach RxJava's global error handler.
        userRepository.stopRecording().subscribeOn(AppSchedulers.getIoScheduler()).subscribe(done -> { }, throwable -> { });
    }

    @Override
    public void pauseRecording() {

        // Nothing is queried while no view is attached.
        if (isViewAttached()) {
            offlineMaps.execute(new DisposableSingleObserver<List<OfflineMapDb>>() {

                @Override
                public void onSuccess(final List<OfflineMapDb> offlineMapDbs) {
                    super.onSuccess(offlineMapDbs);

                    int size = offlineMapDbs.size();

                    // Either every stored map is deleted or none is; the choice depends only on
                    // the count passed to isGreaterThanMinimum.
                    if (DeviceUtils.isGreaterThanMinimum(size)) {
                        for (final OfflineMapDb offlineMapDb : offlineMapDbs) {
                            deleteOfflineMap(offlineMapDb);
                        }
                    }
                }
            }, null);
        }
    }

    @Override
    public void resumeRecording() {
        publicRepository.resumeRecording();
    }

    @Override
    public void showRecordingControls() {
        // Starts the login check, whose observer decides navigation and then releases the pending
        // splash.
        clearCacheTask.execute(new LoginCheckObserver(this), null);
    }

    @Override
    public void hideRecordingControls() {

        UserDb user = userRepository.getUser(whiteConfigFile.getLocalUserId());
        // Without a stored user, a new UserDb carrying only the local id is saved instead.
        if (user == null) {
            user = new UserDb();
            user.setId(whiteConfigFile.getLocalUserId());
        }

        saveUserUseCase.execute(new DisposableSingleObserver<Boolean>() {

            @Override
            public void onSuccess(final Boolean user) {
                // The callback argument is the Boolean save result and hides the outer user
                // variable; Logger gets the id of getLoggedInUser, not of the saved record.
                super.onSuccess(user);
                Logger.setUserId(userRepository.getLoggedInUser().getId());
            }
        }, SaveUserUseCase.Params.Factory.create(user));
    }

    @Override
    public void saveRecording() {
        userRepository.saveRecording();
    }

    @Override
    public boolean isRecordingActive() {
        return publicRepository.isTrackingEnabled();
    }

    @Override
    public void discardRecording() {
        mapRepository.setMapTracking(false);
    }

    @Override
    public void onDestroy() {
        // Unregisters from the event bus before disposing the splash image, save-user and
        // login-check use cases.
        EventBusUtils.unregisterSafely(this);
        detailsPresenter.dispose();
        saveUserUseCase.dispose();
        clearCacheTask.dispose();
    }

    public void loadSplashAd() {

        locationUploadTask.execute(new DisposableSingleObserver<AdModel>() {

            @Override
            public void onSuccess(AdModel model) {
                super.onSuccess(model);

                // No model, or an empty link, clears the stored splash URL and image.
                if (model == null || TextUtils.isEmpty(model.getLink())) {
                    resetPublicRepository(RecordingPresenter.this);
                } else {
                    // The image is fetched again when the ad hash differs from the stored splash
                    // image URL or the repository asks for a refresh; otherwise the cached image
                    // stays.
                    if (!model.getHash().equals(publicRepository.getSplashImageUrl()) || publicRepository.isAdRefreshNeeded()) {
                        fetchAdBitmap(model);
                    }
                }
            }

            @Override
            public void onError(final Throwable throwable) {
                // An error only reaches the base observer; nothing else happens.
                super.onError(throwable);
            }
        }, LocationUploadTask.LocationPayload.of(mapRepository.getLastKnownLocation()));
    }

    /////////////////////////////inner-classes

    static class LoginCheckObserver extends DisposableObserverBase<Boolean> {

        /**
         * Presenter whose upgradeRequired flag this observer reads and whose session gate it
         * opens.
         */
        final RecordingPresenter presenter;

        LoginCheckObserver(final RecordingPresenter presenter) {
            super();
            this.presenter = presenter;
        }

        /**
         * Public entry called by BooleanNavigator.apply.
         */
        public static void navigate(Boolean loginNeeded, SplashView view) {
            openNextScreen(loginNeeded, view);
        }

        private static void openNextScreen(Boolean loginNeeded, SplashView view) {
            // loginNeeded is unboxed here, so null throws NullPointerException; true targets the
            // login screen and false the main screen.
            if (loginNeeded) {
                view.setNavigationType(SplashActivity.NavigationType.NAVIGATE_TO_LOGIN);
            } else {
                view.setNavigationType(SplashActivity.NavigationType.NAVIGATE_TO_MAIN_SCREEN);
            }
        }

        @Override
        public void onNext(Boolean loginNeeded) {
            super.onNext(loginNeeded);
            // After an UpgradeCheckEvent no navigation is set, but onSessionLoaded still runs, so
            // a pending splash is still shown.
            if (!presenter.upgradeRequired) {
                presenter.runOnView(new BooleanNavigator(loginNeeded));
            }
            // Called after runOnView so the navigation action is handed over before the pending
            // splash, which the view needs when it schedules navigation.
            presenter.onSessionLoaded();
        }

    }

    static class SplashImageObserver extends DisposableSingleObserver<SplashImage> {

        /**
         * Presenter whose showSplash gate receives the result.
         */
        final RecordingPresenter presenter;

        SplashImageObserver(final RecordingPresenter presenter) {
            super();
            this.presenter = presenter;
        }

        public static void showSplashImage(SplashImage image, SplashView view) {
            displaySplashImage(image, view);
        }

        private static void displaySplashImage(SplashImage image, SplashView view) {
            view.showSplashImage(image);
        }

        @Override
        public void onSuccess(SplashImage image) {
            super.onSuccess(image);
            // The image goes through showSplash, so it waits until the session is loaded.
            presenter.showSplash(new SplashImageAction(image));
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed image load still yields a splash action, SaveAction, through the same gate.
            presenter.showSplash(new SaveAction());
        }
    }

    private void fetchAdBitmap(final AdModel model) {

        // The observer overrides nothing, so the task's result is dropped; the link, hash and
        // redirect link are passed as the request.
        tileBitmapTask.execute(new DisposableObserverBase() {
        }, TileBitmapTask.BitmapRequest.of(model.getLink(), model.getHash(), model.getRedirectLink()));
    }

    private static void resetPublicRepository(RecordingPresenter presenter) {
        // Sets the stored splash URL to an empty string and clears the splash image.
        presenter.resetRepositoryState();
    }

    public static void navigateToMain(final SplashView view) {
        navigateToMainScreen(view);
    }

    ///////////////////////////////////PRIVATE--METHODS////////////////////////////////////////////

    private static void navigateToMainScreen(final SplashView view) {
        // Targets the main screen whatever the login state is.
        view.setNavigationType(SplashActivity.NavigationType.NAVIGATE_TO_MAIN_SCREEN);
    }

    private void deleteOfflineMap(final OfflineMapDb b) {

        // The map is flagged as deleting before the request starts and unflagged when a result or
        // an error arrives.
        mapRepository.setMapDeleting(b, true);

        mapDeleteInteractor.execute(new DisposableObserverBase<Boolean>() {

            @Override
            public void onNext(final Boolean isSuccess) {
                super.onNext(isSuccess);

                mapRepository.setMapDeleting(b, false);
            }

            @Override
            public void onError(final Throwable throwable) {
                super.onError(throwable);
                mapRepository.setMapDeleting(b, false);
            }

        }, MapDeleteInteractor.Request.of(b.getId()));
    }

    private void resetRepositoryState() {
        publicRepository.setSplashImageUrl("");
        publicRepository.clearSplashImage();
    }


    ///////////////////////////////////SPLASH--STARTUP////////////////////////////////////////////

    /**
     * The splash (image or default) is shown only once the navigation type is known, because the
     * view schedules its navigation when the splash shows.
     */
    private boolean sessionLoaded;
    /**
     * At most one waiting splash is kept: a later one overwrites it before the session loads, and
     * it is cleared once run.
     */
    private BasePresenter.ViewAction pendingSplash;

    void onSessionLoaded() {
        // Set before flushing, so any splash that arrives afterwards runs at once.
        sessionLoaded = true;
        if (pendingSplash != null) {
            runOnView(pendingSplash);
            pendingSplash = null;
        }
    }

    void showSplash(BasePresenter.ViewAction splash) {
        if (sessionLoaded) {
            runOnView(splash);
        } else {
            pendingSplash = splash;
        }
    }

    /** The server refused this version of the app (App opens the upgrade screen): startup goes no further. */
    private boolean upgradeRequired;

    /**
     * Delivered on the main thread; from then on LoginCheckObserver sets no navigation, and the
     * view gets NO_NAVIGATION.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpgradeCheckEvent event) {
        upgradeRequired = true;
        runOnView(view -> view.setNavigationType(SplashActivity.NavigationType.NO_NAVIGATION));
    }

    @Override
    public void loadSession() {
        // Registers before the login check starts, so an UpgradeCheckEvent posted while the check
        // runs reaches onEvent.
        EventBusUtils.registerSafely(this);
        showRecordingControls();
    }

    @Override
    public void prepareOfflineStart() {
        // Only the splash image cached on the device is used.
        requestSplashImage();
    }

    @Override
    public boolean isOnline() {
        return isNetworkAvailable();
    }

    @Override
    public void requestSplashImage() {
        // Same request as in startRecording, but without SplashAction or ad loading.
        detailsPresenter.execute(new SplashImageObserver(this), null);
    }

    @Override
    public void continueStartup() {
        // The ad for the next start is fetched once the splash shows, unless the app runs offline.
        if (isOnline() && !OfflineDownloadManager.isOfflineMode()) {
            loadSplashAd();
        }
    }

    @Override
    public void refreshConfiguration() {
        // Subscribes on the IO scheduler with an empty observer; the emitted tags are dropped.
        publicRepository.observeTags().subscribeOn(AppSchedulers.getIoScheduler()).subscribe(new DisposableObserverBase() {
        });
    }

    @Override
    public void refreshAccount() {
        // Skipped when nobody is logged in; the result observer handles nothing.
        if (userRepository.isLoggedIn()) {
            saveLoginUseCase.execute(new DisposableSingleObserver(), null);
        }
    }

    /**
     * Fetches and stores the start screen's content, as the start screen's own use cases do.
     */
    @Override
    public void refreshContent() {
        // Each call builds new use case instances from the repositories rather than injected ones,
        // starts them in this order and discards their results.
        new StartScreenProductsUseCase(publicRepository).execute(new DisposableSingleObserver(), null);
        new NearbyNewsUseCase(publicRepository, userRepository, mapRepository).execute(new DisposableSingleObserver(), null);
        new RefreshStartScreenTrailsUseCase(publicRepository, mapRepository).execute(new DisposableSingleObserver(), null);
        new TourCollectionsNearbyUseCase(publicRepository, mapRepository).execute(new DisposableSingleObserver(), null);
        new SyncSystemNotificationsUseCase(publicRepository).execute(new DisposableSingleObserver(), null);
    }

    @Override
    public void refreshUserData() {
        if (userRepository.isLoggedIn()) {
            userRepository.refreshUserDetails();
        }
    }

    @Override
    public void refreshSubscriptions() {
        if (userRepository.isLoggedIn()) {
            userRepository.refreshPremiumStatus();
        }
    }

    @Override
    public void refreshOfflineMaps() {
        // Both map syncs run only for a logged-in user; fetchServerMaps runs on the IO scheduler
        // and its result is dropped.
        if (userRepository.isLoggedIn()) {
            mapRepository.syncLoggedInUserMaps();
            mapRepository.fetchServerMaps().subscribeOn(AppSchedulers.getIoScheduler()).subscribe(new DisposableSingleObserver());
        }
    }
}
