/*
 * View action that shows an error's message on a ProductListView. It does nothing when that
 * message is null.
 */
package app.presenter;

import app.base.BasePresenter;
import ui.ProductListView;

public final class ErrorReportAction implements BasePresenter.ViewAction {

    public final Throwable error;

    public ErrorReportAction(Throwable error) {
        this.error = error;
    }

    @Override public final void apply(Object target) {
        if (error.getMessage() != null) ((ProductListView) target).showError(error.getMessage());
    }
}
