/*
 * Stateless view action that hands the PaymentView to the static
 * PurchasePresenter.showPaymentFailed.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.PaymentView;

public final class PaymentFailedConsumer implements BasePresenter.ViewAction<PaymentView> {
  @Override public final void apply(PaymentView v) {
    PurchasePresenter.showPaymentFailed(v);
  }
}
