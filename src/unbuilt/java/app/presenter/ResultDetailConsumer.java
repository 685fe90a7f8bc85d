package app.presenter;

import app.base.BasePresenter;
import app.view.TourListView;

public final class ResultDetailConsumer implements BasePresenter.ViewAction {
    @Override
    public final void invoke(Object view) {
        // Carries no data; only notifies a TourListView, which the cast requires.
        TourListPresenter.CollectionItemsObserver.notifyDoneInView((TourListView)view);
    }
}
