/*
 * Assigns RecordingPresenter's package-private dependency fields, one static method per field;
 * each field must be set before the RecordingPresenter method that reads it runs.
 */
package app.presenter;

import app.usecase.ClearCacheTask;
import app.usecase.DetailsPresenter;
import app.usecase.LocationUploadTask;
import app.usecase.SaveLoginUseCase;
import app.usecase.SaveUserUseCase;
import app.usecase.TileBitmapTask;
import app.map.GetStoredOfflineMapsUseCase;
import app.maps.MapDeleteInteractor;
import app.repository.MapRepository;
import app.repository.PublicRepository;
import eu.ixmero.kompass.model.WhiteConfigFile;

public abstract class SplashPresenter_MembersInjector2 {

    /**
     * Supplies the local user id that hideRecordingControls reads.
     */
    public static void injectWhiteConfig(final RecordingPresenter recordingPresenter, final WhiteConfigFile whiteConfigFile) {
        recordingPresenter.whiteConfigFile = whiteConfigFile;
    }

    public static void injectSaveUser(final RecordingPresenter recordingPresenter, final SaveUserUseCase saveUserUseCase) {
        recordingPresenter.saveUserUseCase = saveUserUseCase;
    }

    /**
     * The use case pauseRecording queries for stored offline maps.
     */
    public static void injectOfflineMaps(final RecordingPresenter recordingPresenter, final GetStoredOfflineMapsUseCase offlineMaps) {
        recordingPresenter.offlineMaps = offlineMaps;
    }

    /**
     * Login check started by showRecordingControls and disposed in onDestroy.
     */
    public static void injectClearCacheTask(final RecordingPresenter recordingPresenter, final ClearCacheTask clearCacheTask) {
        recordingPresenter.clearCacheTask = clearCacheTask;
    }

    public static void injectMapRepository(final RecordingPresenter recordingPresenter, final MapRepository mapRepository) {
        recordingPresenter.mapRepository = mapRepository;
    }

    public static void injectPublicRepository(final RecordingPresenter recordingPresenter, final PublicRepository publicRepository) {
        recordingPresenter.publicRepository = publicRepository;
    }

    /**
     * Ad request run by loadSplashAd with the last known location.
     */
    public static void injectLocationUploadTask(final RecordingPresenter recordingPresenter, final LocationUploadTask locationUploadTask) {
        recordingPresenter.locationUploadTask = locationUploadTask;
    }

    /**
     * Splash image loader used by startRecording and requestSplashImage, and disposed in
     * onDestroy.
     */
    public static void injectDetailsPresenter(final RecordingPresenter recordingPresenter, final DetailsPresenter detailsPresenter) {
        recordingPresenter.detailsPresenter = detailsPresenter;
    }

    /**
     * Downloads the ad image in fetchAdBitmap.
     */
    public static void injectTileBitmapTask(final RecordingPresenter recordingPresenter, final TileBitmapTask tileBitmapTask) {
        recordingPresenter.tileBitmapTask = tileBitmapTask;
    }

    /**
     * Deletes one offline map at a time for deleteOfflineMap.
     */
    public static void injectMapDeleter(final RecordingPresenter recordingPresenter, final MapDeleteInteractor mapDeleteInteractor) {
        recordingPresenter.mapDeleteInteractor = mapDeleteInteractor;
    }

    public static void injectSaveLoginUseCase(final RecordingPresenter recordingPresenter, final SaveLoginUseCase saveLoginUseCase) {
        recordingPresenter.saveLoginUseCase = saveLoginUseCase;
    }
}
