package app.presenter;

import base.BasePresenter;
import view.UnlockProductView;

/**
 * Stateless. Finishes an UnlockProductView; any other view fails the cast.
 */
public final class RefreshAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        UnlockProductPresenter.finishScreen((UnlockProductView) obj);
    }
}
