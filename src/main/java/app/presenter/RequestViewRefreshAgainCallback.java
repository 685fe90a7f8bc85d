/*
 * View action that asks the ToursView it receives to refresh itself.
 */
package app.presenter;

import app.base.BasePresenter;
import views.ToursView;

public final class RequestViewRefreshAgainCallback implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        ((ToursView) obj).refresh();
    }
}
