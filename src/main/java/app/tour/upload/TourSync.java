package app.tour.upload;

import java.util.List;

import javax.inject.Provider;

import app.repository.UserRepository;
import app.styles.NetworkUtils;
import eu.ixmero.kompass.model.db_models.TourDb;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Sends the saved tours that are not on the server yet: each tour first (TourUploadUseCase), then
 * its photos in one batch (PhotoUploadUseCase). Without a connection nothing is sent and the tours
 * wait in the store; the app runs this again after a tour is saved and when the connection is back.
 */
public class TourSync {
    private final UserRepository userRepository;
    private final Provider<TourUploadUseCase> tourUploads;
    private final Provider<PhotoUploadUseCase> photoUploads;
    private boolean running;

    public TourSync(UserRepository userRepository, Provider<TourUploadUseCase> tourUploads, Provider<PhotoUploadUseCase> photoUploads) {
        this.userRepository = userRepository;
        this.tourUploads = tourUploads;
        this.photoUploads = photoUploads;
    }

    public synchronized void syncTours() {
        if (running || !NetworkUtils.isConnected() || !userRepository.isLoggedIn()) {
            return;
        }
        running = true;
        Completable.fromAction(this::uploadWaitingTours)
                .subscribeOn(Schedulers.io())
                .subscribe(this::finished, error -> {
                    Timber.e(error);
                    finished();
                });
    }

    private synchronized void finished() {
        running = false;
    }

    private void uploadWaitingTours() {
        List<TourDb> tours = (List<TourDb>) userRepository.observeAllTours().blockingGet();
        for (TourDb tour : tours) {
            if (!tour.isSaved() || tour.isUploaded()) {
                continue;
            }
            try {
                tourUploads.get().createObservable(TourUploadUseCase.TourUploadInput.of(tour)).blockingGet();
                List photos = userRepository.getItemsForKey(tour.getKey());
                if (photos != null && !photos.isEmpty()) {
                    photoUploads.get().createObservable(PhotoUploadUseCase.PhotoUploadInput.of(photos)).blockingFirst();
                }
            } catch (RuntimeException e) {
                Timber.e(e);
            }
        }
    }
}
