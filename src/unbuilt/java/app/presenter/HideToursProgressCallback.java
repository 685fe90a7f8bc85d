package app.presenter;

import app.base.BasePresenter;
import app.ui.ToursView;

/**
 * The success-path variant; HideToursRefreshProgressCallback handles the refresh path.
 */
public final class HideToursProgressCallback implements BasePresenter.ViewAction {
    @Override
    public final void accept(Object obj) {
        FilterToursPresenter.SearchToursObserver.hideProgressOnSuccess((ToursView) obj);
    }
}
