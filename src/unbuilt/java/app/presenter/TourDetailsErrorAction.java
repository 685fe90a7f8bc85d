package app.presenter;

import base.BasePresenter;
import view.TourDetailsView2;

/**
 * Sends the presenter and throwable to TourDetailsCallback.showErrorView. GraphImageCallback and
 * TourDetailsFallbackCallback have their own showErrorView variants.
 */
public final class TourDetailsErrorAction implements BasePresenter.ViewAction {
    public final TourDetailsPresenter tourDetailsPresenter;
    public final Throwable throwable;

    public TourDetailsErrorAction(TourDetailsPresenter tourDetailsPresenter, Throwable throwable) {
        this.tourDetailsPresenter = tourDetailsPresenter;
        this.throwable = throwable;
    }

    @Override
    public final void apply(Object obj) {
        TourDetailsPresenter.TourDetailsCallback.showErrorView(this.tourDetailsPresenter, this.throwable, (TourDetailsView2) obj);
    }
}
