package app.presenter;

import base.BasePresenter;
import purchase.PurchaseState;
import view.PaymentView;

/**
 * Applies the captured PurchaseState to a PaymentView through StateObserver.applyState.
 */
public final class StateAction implements BasePresenter.ViewAction {
    public final PurchaseState purchaseState;

    public StateAction(PurchaseState purchaseState) {
        this.purchaseState = purchaseState;
    }

    @Override
    public final void apply(Object obj) {
        PurchasePresenter.StateObserver.applyState(this.purchaseState, (PaymentView) obj);
    }
}
