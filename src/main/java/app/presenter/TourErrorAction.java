/*
 * Shows a failure on a TourListView. The text comes from getErrorMessage on the held presenter's
 * networkErrorHandler.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.TourListView;

public final class TourErrorAction implements BasePresenter.ViewAction {
    public final TourListPresenter2 tourListPresenter2;
    public final Throwable throwable;

    public TourErrorAction(TourListPresenter2 tourListPresenter2, Throwable throwable) {
        this.tourListPresenter2 = tourListPresenter2;
        this.throwable = throwable;
    }

    /**
     * Only showError is called here; no loading state is changed.
     */
    @Override
    public final void apply(Object obj) {
        ((TourListView) obj).showError(this.tourListPresenter2.networkErrorHandler.getErrorMessage(this.throwable));
    }
}
