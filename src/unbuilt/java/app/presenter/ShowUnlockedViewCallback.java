/*
 * View action that hands the ProductScanView to
 * ProductScanPresenter.UnlockProductObserver.showUnlockedView, a static method.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ProductScanView;

public final class ShowUnlockedViewCallback implements BasePresenter.ViewAction {
    @Override
    public final void accept(Object view) {
        ProductScanPresenter.UnlockProductObserver.showUnlockedView((ProductScanView) view);
    }
}
