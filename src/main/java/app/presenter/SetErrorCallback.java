/*
 * Forwards a captured Throwable unchanged to ProductToursView.showError; no message is extracted
 * here, so the view receives the raw error object.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.TourListView;
import app.ui.ProductToursView;

/**
 * Reports a tour fetch error to a ProductToursView.
 */
public final class SetErrorCallback implements BasePresenter.ViewAction {
    public final Throwable error;

    public SetErrorCallback(Throwable th) {
        this.error = th;
    }

    @Override
    public final void apply(Object obj) {
        ((ProductToursView) obj).showError(this.error);
    }
}
