package app.tour.upload;

import app.repository.UserRepository;
import app.usecase.BaseSingleObservablePresenter;
import eu.ixmero.kompass.model.PrivacyTourChangedModel;
import eu.ixmero.kompass.model.UpdateTourPrivacyModel;
import io.reactivex.Single;

/**
 * Makes one of the user's tours public or private. The tour's version goes with the request, so
 * the server refuses a change to a tour that was changed meanwhile.
 */
public class UpdateTourPrivacyUseCase extends BaseSingleObservablePresenter<PrivacyTourChangedModel, UpdateTourPrivacyUseCase.Params> {
    private final UserRepository repository;

    public UpdateTourPrivacyUseCase(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<PrivacyTourChangedModel> createObservable(Params params) {
        return repository.updateTourPrivacy(params.tourId, new UpdateTourPrivacyModel(params.publishingStatus, params.version));
    }

    public static final class Params {
        public static final Factory factory = new Factory();

        private final String tourId;
        private final String publishingStatus;
        private final int version;

        private Params(String tourId, String publishingStatus, int version) {
            this.tourId = tourId;
            this.publishingStatus = publishingStatus;
            this.version = version;
        }

        public static final class Factory {
            /**
             * publishingStatus is "public" or "private"; version is the tour's current version.
             */
            public Params of(String tourId, String publishingStatus, int version) {
                return new Params(tourId, publishingStatus, version);
            }
        }
    }
}
