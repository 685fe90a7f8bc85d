package app.presenter;

import app.base.BasePresenter;
import app.ui.ToursView;

/**
 * Stateless counterpart of RequestViewRefreshCallback; calls requestViewRefreshAgain instead.
 */
public final class RequestViewRefreshAgainCallback implements BasePresenter.ViewAction {
    @Override
    public final void accept(Object obj) {
        FilterToursPresenter.requestViewRefreshAgain((ToursView) obj);
    }
}
