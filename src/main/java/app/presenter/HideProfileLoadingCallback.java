/*
 * View action that casts its argument to ProfileView and calls hideProgress on it.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.ProfileView;

public final class HideProfileLoadingCallback implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        ((ProfileView) obj).hideProgress();
    }
}
