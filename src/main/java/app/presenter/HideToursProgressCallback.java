/*
 * View action that calls hideProgress on the ToursView passed to apply.
 */
package app.presenter;

import app.base.BasePresenter;
import views.ToursView;

public final class HideToursProgressCallback implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        ((ToursView) obj).hideProgress();
    }
}
