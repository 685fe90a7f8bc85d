/*
 * Hides the tours loading indicator of a ToursMapView; apply casts its argument to that type.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.ui.ToursMapView;

public final class LocationConsumer implements ViewAction {

    @Override
    public final void apply(Object view) {
        ((ToursMapView) view).hideToursLoading();
    }
}
