/*
 * View action that passes its PurchasePresenter and the PaymentView to the static
 * PurchasePresenter.showProductDetails.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.PaymentView;

public final class ProductDetailsConsumer implements BasePresenter.ViewAction<PaymentView> {
  public final PurchasePresenter owner;

  public ProductDetailsConsumer(PurchasePresenter owner) {
    this.owner = owner;
  }

  @Override public final void run(PaymentView v) {
    PurchasePresenter.showProductDetails(owner,v);
  }
}
