package app.presenter;

import base.BasePresenter;
import eu.ixmero.kompass.model.FetchingToursModel;
import view.TourListView;

/**
 * Shows the fetched tours model on a TourListView. FetchFailureAction handles the error path for
 * the same callback group.
 */
public final class FetchingToursAction implements BasePresenter.ViewAction {
    public final FetchingToursModel fetchingToursModel;

    public FetchingToursAction(FetchingToursModel fetchingToursModel) {
        this.fetchingToursModel = fetchingToursModel;
    }

    @Override
    public final void apply(Object obj) {
        TourListPresenter2.OnUserToursWithDownloadState.showToursOnView(this.fetchingToursModel, (TourListView) obj);
    }
}
