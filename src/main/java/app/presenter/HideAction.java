/*
 * Holds no state; applying it passes the view, cast to PaymentView, to
 * PurchasePresenter.showPurchaseConfirmed.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.PaymentView;

public final class HideAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        PurchasePresenter.showPurchaseConfirmed((PaymentView) obj);
    }
}
