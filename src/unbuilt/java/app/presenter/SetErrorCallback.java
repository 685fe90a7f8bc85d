package app.presenter;

import base.BasePresenter;
import view.TourListView;

/**
 * Reports a tour fetch error to a TourListView through notifyErrorInView.
 */
public final class SetErrorCallback implements BasePresenter.ViewAction {
    public final Throwable error;

    public SetErrorCallback(Throwable th) {
        this.error = th;
    }

    @Override
    public final void run(Object obj) {
        TourListPresenter.FetchToursObserver.notifyErrorInView(this.error, (TourListView) obj);
    }
}
