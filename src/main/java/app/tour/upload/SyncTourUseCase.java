/*
 * Fetches through the public repository for a TourFilter. The filter is wrapped in SyncTourInput,
 * unwrapped by a package accessor and passed to fetchTourFilter, whose Single is returned.
 */
package app.tour.upload;

import app.repository.PublicRepository;
import app.tours.listeners.TourFilter;
import app.usecase.BaseSingleObservablePresenter;

public class SyncTourUseCase
        extends BaseSingleObservablePresenter {
    private PublicRepository repository;

    SyncTourUseCase(PublicRepository publicRepository) {
        this.repository = publicRepository;
    }

    @Override
    protected io.reactivex.Single createObservable(Object object) {
        return this.loadTour((SyncTourInput) object);
    }

    protected io.reactivex.Single loadTour(SyncTourInput object) {
        // No check is made here, so a filter built with of(null) reaches fetchTourFilter as null.
        return this.repository.fetchTourFilter(SyncTourInput.getTourRecord(object));
    }

    /**
     * Only of(...) builds it and the field is final, so the filter reference cannot change after
     * creation.
     */
    public static final class SyncTourInput {
        private final TourFilter tourRecord;

        private SyncTourInput(TourFilter tourRecord) {
            this.tourRecord = tourRecord;
        }

        static TourFilter getTourRecord(SyncTourInput syncTourInput) {
            return syncTourInput.tourRecord;
        }

        public static SyncTourInput of(TourFilter tourFilter) {
            return new SyncTourInput(tourFilter);
        }
    }

}
