/*
 * View action that casts its argument to ToursView and calls hideProgress, nothing more.
 */
package app.presenter;

import app.base.BasePresenter;
import views.ToursView;

public final class HideToursRefreshProgressCallback implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object view) {
        ((ToursView) view).hideProgress();
    }
}
