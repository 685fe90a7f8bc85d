/*
 * View action that clears the search results on a StartScreenView and shows the error's message,
 * using an empty string when the message is null.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.StartScreenView;

public final class ThrowableAction implements BasePresenter.ViewAction {

    public final Throwable error;

    public ThrowableAction(Throwable error) {
        this.error = error;
    }

    @Override public final void apply(Object target) {
        ((StartScreenView) target).clearSearchResults();
        ((StartScreenView) target).showError(error.getMessage() != null ? error.getMessage() : "");
    }
}
