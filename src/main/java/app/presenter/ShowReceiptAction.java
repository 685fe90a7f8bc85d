package app.presenter;

import app.base.BasePresenter;
import app.view.PaymentView;

/**
 * Hands the selected plan of the presenter to the PaymentView for its purchase.
 */
public final class ShowReceiptAction implements BasePresenter.ViewAction {
    public final PurchasePresenter presenter;

    public ShowReceiptAction(PurchasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void apply(Object obj) {
        PurchasePresenter.presentReceipt(presenter, (PaymentView) obj);
    }
}
