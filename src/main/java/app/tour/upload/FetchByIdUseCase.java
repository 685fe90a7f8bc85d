/*
 * Turns a numeric id into the remote repository's stream of photos taken since that value. The id
 * travels wrapped in TourIdInput and is unwrapped through a package-level accessor.
 */
package app.tour.upload;

import app.repository.PublicRepository;
import app.usecase.BaseObservablePresenter;

public class FetchByIdUseCase
        extends BaseObservablePresenter {
    private PublicRepository remote;

    public FetchByIdUseCase(PublicRepository publicRepository) {
        this.remote = publicRepository;
    }

    @Override
    protected io.reactivex.Observable createObservable(Object object) {
        return this.fetchById((TourIdInput) object);
    }

    protected io.reactivex.Observable fetchById(TourIdInput object) {
        // The long in TourIdInput is passed as it is to observePhotosTakenSince, with no range or
        // sign check here.
        return this.remote.observePhotosTakenSince(TourIdInput.getId(object));
    }

    /**
     * Only of(...) creates it and the id field is final, so an input never changes after creation.
     */
    public static final class TourIdInput {
        private final long id;

        private TourIdInput(long id) {
            this.id = id;
        }

        static long getId(TourIdInput tourIdInput) {
            return tourIdInput.id;
        }

        public static TourIdInput of(long id) {
            return new TourIdInput(id);
        }
    }

}
