package app.presenter;

import app.base.BasePresenter;
import app.view.TourListView;
import app.ui.ProductToursView;

public final class ResultDetailConsumer implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object view) {
        // Carries no data; only hides the loading of a ProductToursView, which the cast requires.
        ((ProductToursView) view).hideLoading();
    }
}
