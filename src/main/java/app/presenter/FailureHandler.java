/*
 * Shows a Throwable's message on a ProductsView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ProductsView;

public final class FailureHandler implements BasePresenter.ViewAction {
    public final Throwable error;

    public FailureHandler(Throwable throwable) {
        this.error = throwable;
    }

    @Override
    public final void apply(Object obj) {
        // A Throwable without a message shows nothing, so a null never reaches showError.
        if (this.error.getMessage() != null) {
            ((ProductsView) obj).showError(this.error.getMessage());
        }
    }
}
