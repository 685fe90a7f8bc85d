package app.presenter;

import base.BasePresenter;
import eu.ixmero.kompass.model.FetchingToursModel;
import view.TourListView;

/**
 * The constructor order is throwable, model, presenter, and showErrorOnView takes them in that
 * same order followed by the TourListView. Keep both in step when changing either.
 */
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
        TourListPresenter2.OnUserToursWithDownloadState.showErrorOnView(this.throwable, this.fetchingToursModel, this.tourListPresenter2, (TourListView) obj);
    }
}
