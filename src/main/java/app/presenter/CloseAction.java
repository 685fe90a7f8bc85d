/*
 * Holds no state; applying it casts the view to PaymentView and calls dismissPaymentView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.PaymentView;

public final class CloseAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        ((PaymentView) obj).dismissPaymentView();
    }
}
