/*
 * View action that calls refresh on a ToursView; other types throw ClassCastException.
 */
package app.presenter;

import app.base.BasePresenter;
import views.ToursView;

public final class RequestViewRefreshCallback implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object view) {
        ((ToursView) view).refresh();
    }
}
