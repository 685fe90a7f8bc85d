/*
 * View action that shows a TourCollectionView the message that the TourCollectionPresenter's
 * networkErrorHandler produces for the stored Throwable.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourCollectionView;

public final class ToursIdsErrorCallback implements BasePresenter.ViewAction {
    public final Throwable error;
    public final TourCollectionPresenter presenter;

    public ToursIdsErrorCallback(TourCollectionPresenter tourCollectionPresenter, Throwable error) {
        this.presenter = tourCollectionPresenter;
        this.error = error;
    }

    /**
     * The handler is read from the presenter when apply runs, not when the action is built.
     */
    @Override
    public final void apply(Object obj) {
        ((TourCollectionView) obj).showError(this.presenter.networkErrorHandler.getErrorMessage(this.error));
    }
}
