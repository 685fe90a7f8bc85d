package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.view.TourDetailsView;

public final class StartConsumer implements ViewAction {

    @Override
    public final void apply(Object view) {
        TourDetailsPresenter2.dispatchNavigateToStateTwo((TourDetailsView) view);
    }
}
