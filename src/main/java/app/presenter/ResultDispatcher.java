/*
 * Passes a SaveTourView to TourPresenter.TourLoadHandler.showLoadError without any captured error
 * or other state.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.SaveTourView;

public final class ResultDispatcher implements BasePresenter.ViewAction {
    public ResultDispatcher() {
    }

    @Override
    public final void apply(Object obj) {
        TourPresenter.TourLoadHandler.showLoadError((SaveTourView) obj);
    }
}
