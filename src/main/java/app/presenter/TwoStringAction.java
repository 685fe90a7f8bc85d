/*
 * Holds two strings and, when applied, passes them in capture order with the PaymentView to
 * PurchasePresenter.showTitledMessage.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.PaymentView;

public final class TwoStringAction implements BasePresenter.ViewAction {
    public final String str;
    public final String str2;

    /**
     * str and str2 keep the order given here, so swapping the constructor arguments swaps them in
     * showTitledMessage.
     */
    public TwoStringAction(String str, String str2) {
        this.str = str;
        this.str2 = str2;
    }

    @Override
    public final void apply(Object obj) {
        PurchasePresenter.showTitledMessage(this.str, this.str2, (PaymentView) obj);
    }
}
