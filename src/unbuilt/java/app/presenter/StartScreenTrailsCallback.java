package app.presenter;

import base.BasePresenter;
import view.StartScreenView;
import eu.ixmero.kompass.model.StartScreenTrailsResponse;

/**
 * Delivers the trails response to TrailsObserver.handleSuccess; the argument to run must be a
 * StartScreenView.
 */
public final class StartScreenTrailsCallback implements BasePresenter.ViewAction {
    public final StartScreenTrailsResponse response;

    public StartScreenTrailsCallback(StartScreenTrailsResponse startScreenTrailsResponse) {
        this.response = startScreenTrailsResponse;
    }

    @Override
    public final void run(Object obj) {
        StartScreenPresenter.TrailsObserver.handleSuccess(this.response, (StartScreenView) obj);
    }
}
