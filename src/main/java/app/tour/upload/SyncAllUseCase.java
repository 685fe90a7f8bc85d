/*
 * Takes no input and returns the remote repository's tag stream, the same call RefreshUseCase
 * makes. Callers pass null because of the Void cast.
 */
package app.tour.upload;

import app.repository.PublicRepository;
import app.usecase.BaseObservablePresenter;

public class SyncAllUseCase
        extends BaseObservablePresenter {
    private PublicRepository remote;

    public SyncAllUseCase(PublicRepository publicRepository) {
        this.remote = publicRepository;
    }

    @Override
    protected io.reactivex.Observable createObservable(Object object) {
        return this.syncAll((Void) object);
    }

    protected io.reactivex.Observable syncAll(Void ignored) {
        return this.remote.observeTags();
    }
}
