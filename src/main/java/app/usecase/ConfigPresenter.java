/*
 * Presenter with no parameter that emits the repository's getConfig Single. The argument given to
 * execute is cast to Void, so callers pass null; any non-null argument fails the cast.
 */
package app.usecase;

import io.reactivex.Single;
import app.repository.UserRepository;
public class ConfigPresenter extends BaseSingleObservablePresenter {
    private final UserRepository repository;

    @Override // app.usecase.BaseSingleObservablePresenter
    protected Single createObservable(Object obj) {
        return buildRequest((Void) obj);
    }

    public ConfigPresenter(UserRepository userRepository) {
        this.repository = userRepository;
    }

    protected Single buildRequest(Void params) {
        return this.repository.getConfig();
    }
}
