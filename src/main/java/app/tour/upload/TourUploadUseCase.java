/*
 * Uploads a locally saved tour, then updates local state from the server's reply. execute converts
 * the TourDb to a Tour and sends it with the tour's user id. When that Single succeeds,
 * TourUploadMapper calls uploadTour, which stores the server id on the tour and its photo records.
 * The response model is passed through unchanged.
 */
package app.tour.upload;

import app.repository.UserRepository;
import app.usecase.BaseSingleObservablePresenter;
import eu.ixmero.kompass.model.BaseNetworkModel;
import eu.ixmero.kompass.model.Tour;
import eu.ixmero.kompass.model.db_models.TourDb;
import eu.ixmero.kompass.model.db_models.TourPhotoDb;

import java.util.Iterator;
import java.util.List;

public class TourUploadUseCase
        extends BaseSingleObservablePresenter {
    private UserRepository repository;

    public TourUploadUseCase(UserRepository userRepository) {
        this.repository = userRepository;
    }

    public static BaseNetworkModel applyModel(TourUploadUseCase tourUploadUseCase, TourUploadInput tourUploadInput, BaseNetworkModel baseNetworkModel) {
        return tourUploadUseCase.uploadTour(tourUploadInput, baseNetworkModel);
    }

    // Marks the tour as uploaded under the server id and moves its stored photos to that id
    private BaseNetworkModel uploadTour(TourUploadInput tourUploadInput, BaseNetworkModel baseNetworkModel) {
        // The TourDb held by the input is changed in place, so any caller holding the same object
        // sees uploaded as true and the new tour id.
        TourDb tourDb = TourUploadInput.getTourDb(tourUploadInput);
        tourDb.setUploaded(true);
        tourDb.setTourId(baseNetworkModel.getId());
        this.repository.saveTourLocally(tourDb);
        // Records are found by the tour key, which this method leaves unchanged, so the lookup
        // still works after the id is replaced. For example, with a server reply id of 42, the
        // tour and each record under its key end with tour id 42.
        List<TourPhotoDb> list = this.repository.getItemsForKey(tourDb.getKey());
        // A null or empty list skips the write entirely.
        if (list != null && !list.isEmpty()) {
            Iterator<TourPhotoDb> iterator = list.iterator();
            while (iterator.hasNext()) {
                iterator.next().setTourId(tourDb.getTourId());
            }
            this.repository.saveRecords(list);
        }
        return baseNetworkModel;
    }

    @Override
    protected io.reactivex.Single createObservable(Object object) {
        return this.execute((TourUploadInput) object);
    }

    protected io.reactivex.Single execute(TourUploadInput object) {
        // If the upload Single fails, map is skipped and nothing local changes.
        return this.repository.uploadTour(Tour.fromTourDb(TourUploadInput.getTourDb(object)), TourUploadInput.getTourDb(object).getUserId()).map(new TourUploadMapper(this, object));
    }

    public static final class TourUploadInput {
        private TourDb tourDb;

        private TourUploadInput(TourDb tourDb) {
            this.tourDb = tourDb;
        }

        static TourDb getTourDb(TourUploadInput tourUploadInput) {
            return tourUploadInput.tourDb;
        }

        public static TourUploadInput of(TourDb tourDb) {
            return new TourUploadInput(tourDb);
        }
    }

}
