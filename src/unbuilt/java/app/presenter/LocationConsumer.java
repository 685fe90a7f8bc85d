package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.view.ToursMapView;

public final class LocationConsumer implements ViewAction {

    @Override
    public final void apply(Object view) {
        ToursMapPresenter.SearchToursCallback.dismissProgressView((ToursMapView) view);
    }
}
