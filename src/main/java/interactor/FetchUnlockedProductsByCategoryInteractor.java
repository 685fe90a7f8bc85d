/*
 * Use-case that, for a category id, returns the observable from PublicRepository.fetchTourStatus.
 * Callers can build its parameters only through Params.create.
 */
package interactor;

import app.repository.PublicRepository;
import app.usecase.BaseObservablePresenter;
import io.reactivex.Observable;

/**
 * The products of a category that the signed-in user has unlocked, from the server
 * (GoVistaResponse).
 */
public class FetchUnlockedProductsByCategoryInteractor extends BaseObservablePresenter<Object, FetchUnlockedProductsByCategoryInteractor.Params> {
    private final PublicRepository publicRepository;

    public FetchUnlockedProductsByCategoryInteractor(PublicRepository publicRepository) {
        this.publicRepository = publicRepository;
    }

    @Override
    protected Observable<Object> createObservable(Params params) {
        // The category id is passed through unchanged; the observable's items are typed as Object,
        // and the subscriber interprets them.
        return publicRepository.fetchTourStatus(params.categoryId);
    }

    public static final class Params {
        /**
         * Package-private, so the interactor can read it without a getter.
         */
        final String categoryId;

        private Params(String categoryId) {
            this.categoryId = categoryId;
        }

        public static Params create(String categoryId) {
            return new Params(categoryId);
        }
    }
}
