package app.presenter;

import app.ui.TourListView;
import app.base.BasePresenter;

/**
 * Stateless view action that hides the progress indicator on the tour list view.
 */
public final class ErrorAckCallback implements BasePresenter.ViewAction {
    
    @Override
    public final void accept(Object o) {
        TourListPresenter.hideProgressInView((TourListView)o);
    }
}
