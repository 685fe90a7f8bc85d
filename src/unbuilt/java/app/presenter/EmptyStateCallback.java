/*
 * View action that forwards the ProfileView to the static UserPresenter.showEmptyState.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ProfileView;

public final class EmptyStateCallback implements BasePresenter.ViewAction {
    @Override
    public final void accept(Object obj) {
        UserPresenter.showEmptyState((ProfileView) obj);
    }
}
