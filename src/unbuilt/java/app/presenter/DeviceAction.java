/*
 * View action that hands its target, cast to ProductScanView, to ProductScanPresenter.onMapLoaded.
 */
package app.presenter;

import app.base.BasePresenter;
import app.screen.ProductScanView;

public final class DeviceAction implements BasePresenter.ViewAction {

    @Override public final void apply(Object target) {
        ProductScanPresenter.onMapLoaded((ProductScanView) target);
    }
}
