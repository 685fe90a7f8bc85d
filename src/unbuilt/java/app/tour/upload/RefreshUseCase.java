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
    protected E5.n_2 createObservable(Object object) {
        // Makes the same remote.d call as SyncAllUseCase. The input must be null to pass the Void
        // cast.
        return this.refresh((Void) object);
    }

    protected E5.n_2 refresh(Void ignored) {
        return this.remote.d();
    }
}
