/*
 * Holds no state; applying it passes the view, cast to PaymentView, to
 * PurchasePresenter.showProductOwned.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.PaymentView;

public final class ShowAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        PurchasePresenter.showProductOwned((PaymentView) obj);
    }
}
