/*
 * Takes no input and returns the remote repository's tag stream. The Void cast means callers pass
 * null, and each createObservable call makes a new observeTags request.
 */
package app.tour.upload;

import app.repository.PublicRepository;
import app.usecase.BaseObservablePresenter;

public class RefreshUseCase
        extends BaseObservablePresenter {
    private PublicRepository remote;

    public RefreshUseCase(PublicRepository publicRepository) {
        this.remote = publicRepository;
    }

    @Override
    protected io.reactivex.Observable createObservable(Object object) {
        return this.refresh((Void) object);
    }

    protected io.reactivex.Observable refresh(Void ignored) {
        return this.remote.observeTags();
    }
}
