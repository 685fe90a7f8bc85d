package app.presenter;

import base.BasePresenter;
import view.SaveTourView;

/**
 * Holds no state; run only reports the tour load error on a SaveTourView.
 */
public final class ResultDispatcher implements BasePresenter.ViewAction {
    public ResultDispatcher() {
    }

    @Override
    public final void run(Object obj) {
        TourPresenter.TourLoadHandler.showLoadError((SaveTourView) obj);
    }
}
