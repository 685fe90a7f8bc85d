/*
 * Hides the progress indicator of a ProfileView; apply requires its argument to be one.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.view.ProfileView;

public final class ErrorConsumer2 implements ViewAction {

    @Override
    public final void apply(Object view) {
        ((ProfileView) view).hideProgress();
    }
}
