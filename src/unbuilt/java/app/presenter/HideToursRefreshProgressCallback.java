package app.presenter;

import app.base.BasePresenter;
import app.ui.ToursView;

/**
 * The refresh-path variant; HideToursProgressCallback handles the success path.
 */
public final class HideToursRefreshProgressCallback implements BasePresenter.ViewAction {
    @Override
    public final void accept(Object view) {
        FilterToursPresenter.SearchToursObserver.hideProgressOnRefresh((ToursView) view);
    }
}
