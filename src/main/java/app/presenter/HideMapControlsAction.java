package app.presenter;

import app.base.BasePresenter;
import app.ui.TourPlanningView;

/**
 * Hides the map's sheet and controls on a TourPlanningView.
 */
public final class HideMapControlsAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object view) {
        ((TourPlanningView) view).onHideSheet();
    }
}
