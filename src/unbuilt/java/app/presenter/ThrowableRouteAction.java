package app.presenter;

import app.base.BasePresenter;
import app.screen.ScannedProductView;

/**
 * Shows a scan error. The target must be a ScannedProductView.
 */
public final class ThrowableRouteAction implements BasePresenter.ViewAction {

    public final Throwable error;

    public ThrowableRouteAction(Throwable error) {
        this.error = error;
    }

    @Override public final void apply(Object target) {
        ScannedProductCallback.showScanError(error, (ScannedProductView) target);
    }
}
