package app.presenter;

import base.BasePresenter;
import view.ToursMapView;

/**
 * Stateless. Dismisses the search progress, and only on a ToursMapView.
 */
public final class LoadAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        ToursMapPresenter.SearchToursCallback.dismissProgress((ToursMapView) obj);
    }
}
