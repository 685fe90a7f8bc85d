/*
 * View action that hands the raw Throwable to ToursView.showError, with no message mapping in
 * between.
 */
package app.presenter;

import app.base.BasePresenter;
import views.ToursView;

public final class ToursErrorCallback implements BasePresenter.ViewAction {
    public final Throwable error;

    public ToursErrorCallback(Throwable error) {
        this.error = error;
    }

    @Override
    public final void apply(Object view) {
        ((ToursView) view).showError(this.error);
    }
}
