/*
 * Holds no state; applying it passes the view, cast to PaymentView, to
 * PurchasePresenter.showUnknownPurchaseError.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.PaymentView;

public final class StopAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        PurchasePresenter.showUnknownPurchaseError((PaymentView) obj);
    }
}
