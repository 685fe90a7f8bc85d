package app.presenter;

import base.BasePresenter;
import view.TourListView;

/**
 * Holds no state; runs notifyReadyInView on a TourListView.
 */
public final class ClearCallback implements BasePresenter.ViewAction {
    public ClearCallback() {
    }

    @Override
    public final void run(Object obj) {
        TourListPresenter.FetchToursObserver.notifyReadyInView((TourListView) obj);
    }
}
