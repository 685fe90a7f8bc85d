package app.presenter;

import app.base.BasePresenter;
import app.ui.PaymentView;

/**
 * Holds no state, so one instance serves any PaymentView.
 */
public final class PaymentFailedConsumer implements BasePresenter.ViewAction<PaymentView> {
  @Override public final void run(PaymentView v) {
    PurchasePresenter.showPaymentFailed(v);
  }
}
