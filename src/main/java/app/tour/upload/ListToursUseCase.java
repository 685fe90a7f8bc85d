/*
 * Takes no input and returns the user repository's observeLiveData Single. The Void cast accepts
 * only null, so callers pass null.
 */
package app.tour.upload;

import app.repository.UserRepository;
import app.usecase.BaseSingleObservablePresenter;

public class ListToursUseCase
        extends BaseSingleObservablePresenter {
    private UserRepository repository;

    ListToursUseCase(UserRepository userRepository) {
        this.repository = userRepository;
    }

    @Override
    protected io.reactivex.Single createObservable(Object object) {
        return this.listTours((Void) object);
    }

    protected io.reactivex.Single listTours(Void ignored) {
        return this.repository.observeLiveData();
    }
}
