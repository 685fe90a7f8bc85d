package app.presenter;

import app.view.TourListView;
import app.base.BasePresenter;

public final class TourErrorConsumer implements BasePresenter.ViewAction {
    public final TourDetailsPresenter2 tourPresenter;
    public final Throwable error;

    public TourErrorConsumer(TourDetailsPresenter2 detailsPresenter, Throwable th) {
        this.tourPresenter = detailsPresenter;
        this.error = th;
    }

    @Override
    public final void apply(Object view) {
        // The presenter turns the error into its message; the view must be a
        // TourListView.
        ((TourListView) view).showError(this.tourPresenter.networkErrorHandler.errorMessage(this.error));
    }
}
