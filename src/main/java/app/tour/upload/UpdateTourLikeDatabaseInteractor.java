/*
 * Wraps one repository call as a use case: the base class hands createObservable a Params, whose
 * tour id and liked flag go straight to UserRepository.observeFlagged, and that Single of Boolean
 * is returned unchanged.
 */
package app.tour.upload;

import app.repository.UserRepository;
import app.usecase.BaseSingleObservablePresenter;
import io.reactivex.Single;

/**
 * Marks the stored tour liked or not; NoDbEntryException when the tour is not stored.
 */
public class UpdateTourLikeDatabaseInteractor extends BaseSingleObservablePresenter<Boolean, UpdateTourLikeDatabaseInteractor.Params> {
    private final UserRepository repository;

    public UpdateTourLikeDatabaseInteractor(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<Boolean> createObservable(Params params) {
        return repository.observeFlagged(params.tourId, params.liked);
    }

    public static final class Params {
        private final String tourId;
        private final boolean liked;

        private Params(String tourId, boolean liked) {
            this.tourId = tourId;
            this.liked = liked;
        }

        /**
         * Only way to build Params, the constructor being private; tourId goes unchecked to the
         * repository.
         */
        public static Params create(String tourId, boolean liked) {
            return new Params(tourId, liked);
        }
    }
}
