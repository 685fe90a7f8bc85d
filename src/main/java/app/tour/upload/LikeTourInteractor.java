package app.tour.upload;

import app.repository.UserRepository;
import app.usecase.BaseSingleObservablePresenter;
import eu.ixmero.kompass.model.LikeTourResponse;
import io.reactivex.Single;

/**
 * Likes a tour for the signed-in user, or takes the like back when it was liked (the server
 * toggles it and answers the new state).
 */
public class LikeTourInteractor extends BaseSingleObservablePresenter<LikeTourResponse, LikeTourInteractor.LikeTourParams> {
    private final UserRepository repository;

    public LikeTourInteractor(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<LikeTourResponse> createObservable(LikeTourParams params) {
        // verifyEmail posts to the tour's like endpoint (v2/user/tour/{id}/like).
        return repository.verifyEmail(params.tourId);
    }

    public static final class LikeTourParams {
        private final String tourId;

        private LikeTourParams(String tourId) {
            this.tourId = tourId;
        }

        public static LikeTourParams of(String tourId) {
            return new LikeTourParams(tourId);
        }

        public static LikeTourParams create(String tourId) {
            return new LikeTourParams(tourId);
        }
    }
}
