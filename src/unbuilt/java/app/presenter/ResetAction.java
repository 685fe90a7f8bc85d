/*
 * Holds no state; applying it passes the view, cast to ToursMapView, to
 * ToursMapPresenter.dismissView.
 */
package app.presenter;

import base.BasePresenter;
import view.ToursMapView;

public final class ResetAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        ToursMapPresenter.dismissView((ToursMapView) obj);
    }
}
