/*
 * Presenter that loads live-service data for a LiveServiceModel. createObservable casts the
 * execute argument to LiveServiceRequest, and load hands its model to
 * UserRepository.loadLiveService, whose Single is what execute subscribes to.
 */
package app.usecase;

import E5.Single;
import eu.ixmero.kompass.model.LiveServiceModel;
import q4.Preconditions;
import repository.UserRepository;

public class LiveServicePresenter extends BaseSingleObservablePresenter {
    private UserRepository repository;

    @Override // app.usecase.BaseSingleObservablePresenter
    protected Single createObservable(Object obj) {
        return load((LiveServiceRequest) obj);
    }

    /**
     * Package-private, so instances are made inside app.usecase, for example by
     * LiveServicePresenterFactory.
     */
    LiveServicePresenter(UserRepository userRepository) {
        this.repository = userRepository;
    }

    protected Single load(LiveServiceRequest liveServiceRequest) {
        Preconditions.b(liveServiceRequest);
        return this.repository.loadLiveService(LiveServiceRequest.getModel(liveServiceRequest));
    }

    /**
     * Immutable single-field holder; the private constructor leaves of as the way to build one.
     */
    public static final class LiveServiceRequest {
        private final LiveServiceModel model;

        private LiveServiceRequest(LiveServiceModel liveServiceModel) {
            this.model = liveServiceModel;
        }

        static LiveServiceModel getModel(LiveServiceRequest liveServiceRequest) {
            return liveServiceRequest.model;
        }

        public static LiveServiceRequest of(LiveServiceModel liveServiceModel) {
            return new LiveServiceRequest(liveServiceModel);
        }
    }
}
