package app.presenter;

import android.text.TextUtils;

import app.base.BasePresenter;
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

import java.util.List;

public class RecordingPresenter extends BasePresenter implements RecordingView {

    WhiteConfigFile whiteConfigFile;

    MapRepository mapRepository;

    PublicRepository publicRepository;

    ClearCacheTask clearCacheTask;

    SaveUserUseCase saveUserUseCase;

    GetStoredOfflineMapsUseCase offlineMaps;

    MapDeleteInteractor mapDeleteInteractor;

    TileBitmapTask tileBitmapTask;

    DetailsPresenter detailsPresenter;

    LocationUploadTask locationUploadTask;

    RecordingPresenter() {
    }

    @Override
    public void startRecording() {

        if (NetworkUtils.isConnected()) {
            runOnView(new SplashAction());
        }

        detailsPresenter.execute(new SplashImageObserver(this), null);
        loadSplashAd();
    }

    @Override
    public void stopRecording() {
        userSession.stopRecording().subscribeOn(AppSchedulers.getIoScheduler()).subscribe();
    }

    @Override
    public void pauseRecording() {

        if (isViewAttached()) {
            offlineMaps.execute(new DisposableSingleObserver<List<OfflineMapDb>>() {

                @Override
                public void onSuccess(final List<OfflineMapDb> offlineMapDbs) {
                    super.onSuccess(offlineMapDbs);

                    int size = offlineMapDbs.size();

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
        clearCacheTask.observe(new LoginCheckObserver(this), null);
    }

    @Override
    public void hideRecordingControls() {

        if (userSession.getUser(whiteConfigFile.getLocalUserId()) == null) {
            final UserDb user = new UserDb();
            user.setId(whiteConfigFile.getLocalUserId());
        }

        saveUserUseCase.execute(new DisposableSingleObserver<Boolean>() {

            @Override
            public void onSuccess(final Boolean user) {
                super.onSuccess(user);
                Logger.setUserId(userSession.getCurrentUser().getId());
            }
        }, null);
    }

    @Override
    public void saveRecording() {
        userSession.saveRecording();
    }

    @Override
    public boolean isRecordingActive() {
        return publicRepository.isRecordingActive();
    }

    @Override
    public void discardRecording() {
        mapRepository.clearRecording();
    }

    @Override
    public void onDestroy() {
        detailsPresenter.dispose();
        saveUserUseCase.dispose();
    }

    public void loadSplashAd() {

        locationUploadTask.execute(new DisposableSingleObserver<AdModel>() {

            @Override
            public void onSuccess(AdModel model) {
                super.onSuccess(model);

                if (model == null || TextUtils.isEmpty(model.getLink())) {
                    resetPublicRepository(RecordingPresenter.this);
                } else {
                    if (!model.getHash().equals(publicRepository.getAdHash()) || publicRepository.isAdRefreshNeeded()) {
                        fetchAdBitmap(model);
                    }
                }
            }

            @Override
            public void onError(final Throwable throwable) {
                super.onError(throwable);
            }
        }, LocationUploadTask.LocationPayload.of(mapRepository.getLastLocation()));
    }

    /////////////////////////////inner-classes

    static class LoginCheckObserver extends DisposableObserverBase<Boolean> {

        final RecordingPresenter presenter;

        LoginCheckObserver(final RecordingPresenter presenter) {
            super();
            this.presenter = presenter;
        }

        public static void navigate(Boolean loginNeeded, SplashView view) {
            openNextScreen(loginNeeded, view);
        }

        private static void openNextScreen(Boolean loginNeeded, SplashView view) {
            if (loginNeeded) {
                view.navigateTo(SplashActivity.Destination.NAVIGATE_TO_LOGIN);
            } else {
                view.navigateTo(SplashActivity.Destination.NAVIGATE_TO_MAIN_SCREEN);
            }
        }

        @Override
        public void onNext(Boolean loginNeeded) {
            super.onNext(loginNeeded);
            presenter.runOnView(new BooleanNavigator(loginNeeded));
        }

    }

    static class SplashImageObserver extends DisposableSingleObserver<SplashImage> {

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
            presenter.runOnView(new SplashImageAction(image));
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            presenter.runOnView(new SaveAction());
        }
    }

    private void fetchAdBitmap(final AdModel model) {

        tileBitmapTask.execute(new DisposableObserverBase() {
        }, TileBitmapTask.BitmapRequest.of(model.getLink(), model.getHash(), model.getRedirectLink()));
    }

    private static void resetPublicRepository(RecordingPresenter presenter) {
        presenter.resetRepositoryState();
    }

    public static void navigateToMain(final SplashView view) {
        navigateToMainScreen(view);
    }

    ///////////////////////////////////PRIVATE--METHODS////////////////////////////////////////////

    private static void navigateToMainScreen(final SplashView view) {
        view.navigateTo(SplashActivity.Destination.NAVIGATE_TO_MAIN_SCREEN);
    }

    private void deleteOfflineMap(final OfflineMapDb b) {

        mapDeleteInteractor.execute(new DisposableObserverBase<Boolean>() {

            @Override
            public void onNext(final Boolean isSuccess) {
                super.onNext(isSuccess);

                mapRepository.setMapDeleting(b, false);
            }

        }, MapDeleteInteractor.Request.of(b.getId()));

        mapRepository.setMapDeleting(b, true);
    }

    private void resetRepositoryState() {
        publicRepository.setAdHash("");
        publicRepository.clearAd();
    }

}
