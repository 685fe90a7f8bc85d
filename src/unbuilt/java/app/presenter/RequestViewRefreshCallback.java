package app.presenter;

import app.base.BasePresenter;
import app.ui.ToursView;

/**
 * Stateless; the argument must be a ToursView or the cast fails.
 */
public final class RequestViewRefreshCallback implements BasePresenter.ViewAction {
    @Override
    public final void accept(Object view) {
        FilterToursPresenter.requestViewRefresh((ToursView) view);
    }
}
