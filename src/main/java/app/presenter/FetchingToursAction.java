/*
 * Shows a FetchingToursModel fixed at construction on a TourListScreen, then stops loading.
 */
package app.presenter;

import app.base.BasePresenter;
import eu.ixmero.kompass.model.FetchingToursModel;
import app.ui.TourListScreen;

public final class FetchingToursAction implements BasePresenter.ViewAction {
    public final FetchingToursModel fetchingToursModel;

    public FetchingToursAction(FetchingToursModel fetchingToursModel) {
        this.fetchingToursModel = fetchingToursModel;
    }

    @Override
    public final void apply(Object obj) {
        TourListScreen view = (TourListScreen) obj;
        // The result is put on screen first; stopLoading follows, so the indicator stays up until
        // the tours are displayed.
        view.showFetchedTours(this.fetchingToursModel);
        view.stopLoading();
    }
}
