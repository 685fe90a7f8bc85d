/*
 * Holds no state; applying it calls hideToursLoading on the view cast to ToursMapView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ToursMapView;

public final class LoadAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        ((ToursMapView) obj).hideToursLoading();
    }
}
