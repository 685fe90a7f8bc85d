package interactor;

import app.repository.PublicRepository;
import app.usecase.BaseObservablePresenter;
import io.reactivex.Observable;

/**
 * The products of a category from the server (GoVistaResponse); for a signed-in user each says
 * whether the user has unlocked it.
 */
public class FetchProductsByCategoryInteractor extends BaseObservablePresenter<Object, FetchProductsByCategoryInteractor.Params> {
    private final PublicRepository publicRepository;

    public FetchProductsByCategoryInteractor(PublicRepository publicRepository) {
        this.publicRepository = publicRepository;
    }

    @Override
    protected Observable<Object> createObservable(Params params) {
        return publicRepository.fetchTrackingImage(params.categoryId);
    }

    public static final class Params {
        final String categoryId;

        private Params(String categoryId) {
            this.categoryId = categoryId;
        }

        public static Params create(String categoryId) {
            return new Params(categoryId);
        }
    }
}
