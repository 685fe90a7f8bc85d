/*
 * View action that hands its target, cast to ProductScanView, to ProductScanPresenter.onMapSaved.
 */
package app.presenter;

import app.base.BasePresenter;
import app.screen.ProductScanView;

public final class DeviceResetAction implements BasePresenter.ViewAction {

    @Override public final void apply(Object target) {
        ProductScanPresenter.onMapSaved((ProductScanView) target);
    }
}
