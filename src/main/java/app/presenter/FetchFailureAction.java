/*
 * Turns a failed tour fetch into updates on a TourListScreen. A NoDbEntryException still shows the
 * FetchingToursModel given at construction. Any other throwable is turned into a message by the
 * presenter's networkErrorHandler. Loading is stopped after either branch.
 */
package app.presenter;

import app.base.BasePresenter;
import eu.ixmero.kompass.model.FetchingToursModel;
import app.ui.TourListScreen;
import eu.ixmero.kompass.exceptions.NoDbEntryException;

public final class FetchFailureAction implements BasePresenter.ViewAction {
    public final Throwable throwable;
    public final FetchingToursModel fetchingToursModel;
    public final TourListPresenter2 tourListPresenter2;

    public FetchFailureAction(Throwable throwable, FetchingToursModel fetchingToursModel, TourListPresenter2 tourListPresenter2) {
        this.throwable = throwable;
        this.fetchingToursModel = fetchingToursModel;
        this.tourListPresenter2 = tourListPresenter2;
    }

    @Override
    public final void apply(Object obj) {
        TourListScreen view = (TourListScreen) obj;
        // A missing database entry is handled as a normal outcome, so the held model is displayed
        // instead of an error message.
        if (this.throwable instanceof NoDbEntryException) {
            view.showFetchedTours(this.fetchingToursModel);
        } else {
            // networkErrorHandler is read from the presenter only when applied, so it must be set
            // by then.
            view.showError(this.tourListPresenter2.networkErrorHandler.getErrorMessage(this.throwable));
        }
        // This runs after both branches, so the loading indicator is cleared whether the model or
        // an error was shown.
        view.stopLoading();
    }
}
