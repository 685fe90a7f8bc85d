/*
 * Keeps a TourDetailsPresenter and a Throwable from construction. When applied, it passes both
 * with the TourDetailsView2 to TourDetailsPresenter.GraphImageCallback.showErrorView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.contract.TourDetailsView2;

public final class ImageFailureAction implements BasePresenter.ViewAction {
    public final TourDetailsPresenter tourDetailsPresenter;
    public final Throwable throwable;

    public ImageFailureAction(TourDetailsPresenter tourDetailsPresenter, Throwable throwable) {
        this.tourDetailsPresenter = tourDetailsPresenter;
        this.throwable = throwable;
    }

    @Override
    public final void apply(Object obj) {
        // The presenter is passed to the callback explicitly, ahead of the throwable and the cast
        // view.
        TourDetailsPresenter.GraphImageCallback.showErrorView(this.tourDetailsPresenter, this.throwable, (TourDetailsView2) obj);
    }
}
