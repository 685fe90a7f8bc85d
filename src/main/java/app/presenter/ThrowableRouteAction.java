package app.presenter;

import app.base.BasePresenter;
import ui.ScanView;

/**
 * Shows a scan error. The target must be a ScanView.
 */
public final class ThrowableRouteAction implements BasePresenter.ViewAction {

    public final Throwable error;

    public ThrowableRouteAction(Throwable error) {
        this.error = error;
    }

    @Override public final void apply(Object target) {
        ((ScanView) target).hideProgress();
        ((ScanView) target).resetSearch();
        ((ScanView) target).handleError(error);
    }
}
