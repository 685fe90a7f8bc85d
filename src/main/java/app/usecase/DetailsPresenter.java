/*
 * Presenter with no parameter whose Single is PublicRepository.getSplashImage. createObservable
 * casts the execute argument to Void, so only null is accepted.
 */
package app.usecase;

import io.reactivex.Single;
import app.repository.PublicRepository;
public class DetailsPresenter extends BaseSingleObservablePresenter {
    private PublicRepository repository;

    public DetailsPresenter(PublicRepository repository) {
        this.repository = repository;
    }

    @Override // app.usecase.BaseSingleObservablePresenter
    protected Single createObservable(Object obj) {
        return buildRequest((Void) obj);
    }

    protected Single buildRequest(Void params) {
        return this.repository.getSplashImage();
    }
}
