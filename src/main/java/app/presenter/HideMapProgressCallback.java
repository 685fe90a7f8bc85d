/*
 * View action that calls hideLoading on a ProductMapView; other view types fail the cast.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ProductMapView;

public final class HideMapProgressCallback implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        ((ProductMapView) obj).hideLoading();
    }
}
