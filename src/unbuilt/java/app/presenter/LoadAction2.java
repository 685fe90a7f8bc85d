/*
 * Passes a TourDetailsView to TourDetailsPresenter2.dispatchRefreshTourView; apply casts its
 * argument to that type.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.view.TourDetailsView;

public final class LoadAction2 implements ViewAction {

    @Override
    public final void apply(Object view) {
        TourDetailsPresenter2.dispatchRefreshTourView((TourDetailsView) view);
    }
}
