/*
 * Reports a failure on a TourListScreen. The presenter's networkErrorHandler turns the Throwable
 * into a message for showError.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.TourListView;
import app.ui.TourListScreen;

public final class PrivacyErrorAction implements BasePresenter.ViewAction {
    public final TourListPresenter2 tourListPresenter2;
    public final Throwable throwable;

    public PrivacyErrorAction(TourListPresenter2 tourListPresenter2, Throwable throwable) {
        this.tourListPresenter2 = tourListPresenter2;
        this.throwable = throwable;
    }

    /**
     * stopLoading runs after showError, so loading ends only once the message is shown; the
     * handler is read from the presenter at apply time.
     */
    @Override
    public final void apply(Object obj) {
        ((TourListScreen) obj).showError(this.tourListPresenter2.networkErrorHandler.getErrorMessage(this.throwable));
        ((TourListScreen) obj).stopLoading();
    }
}
