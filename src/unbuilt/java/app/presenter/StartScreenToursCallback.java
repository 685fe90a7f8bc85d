package app.presenter;

import base.BasePresenter;
import view.StartScreenView;
import eu.ixmero.kompass.model.StartScreenToursCollectionsResponse;

/**
 * Delivers the tour collections response to handleSuccess; run throws ClassCastException unless it
 * is given a StartScreenView.
 */
public final class StartScreenToursCallback implements BasePresenter.ViewAction {
    public final StartScreenToursCollectionsResponse mResponse;

    public StartScreenToursCallback(StartScreenToursCollectionsResponse response) {
        this.mResponse = response;
    }

    @Override
    public final void run(Object obj) {
        StartScreenPresenter.TourCollectionsObserver.handleSuccess(this.mResponse, (StartScreenView) obj);
    }
}
