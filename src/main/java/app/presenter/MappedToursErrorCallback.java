/*
 * View action that shows a ToursView an error message built by the FilterToursPresenter's
 * networkErrorHandler, then hides progress.
 */
package app.presenter;

import app.base.BasePresenter;
import views.ToursView;

public final class MappedToursErrorCallback implements BasePresenter.ViewAction {
    public final Throwable error;
    public final FilterToursPresenter presenter;

    public MappedToursErrorCallback(FilterToursPresenter filterToursPresenter, Throwable error) {
        this.presenter = filterToursPresenter;
        this.error = error;
    }

    /**
     * Message first, then hideProgress; the handler is looked up on the presenter when apply runs,
     * not at construction.
     */
    @Override
    public final void apply(Object obj) {
        ((ToursView) obj).showErrorMessage(this.presenter.networkErrorHandler.errorMessage(this.error));
        ((ToursView) obj).hideProgress();
    }
}
