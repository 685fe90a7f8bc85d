/*
 * Carries one LoginState into a payment screen update. The view is cast to PaymentView only when
 * the action is applied.
 */
package app.presenter;

import app.base.BasePresenter;
import app.auth.LoginState;
import app.view.PaymentView;

/**
 * Applies the captured LoginState to a PaymentView through StateObserver.applyLoginState.
 */
public final class StateAction implements BasePresenter.ViewAction {
    /**
     * This field is typed LoginState and is set once in the constructor; it is passed as given,
     * including null.
     */
    public final LoginState purchaseState;

    public StateAction(LoginState purchaseState) {
        this.purchaseState = purchaseState;
    }

    @Override
    public final void apply(Object obj) {
        PurchasePresenter.StateObserver.applyLoginState(this.purchaseState, (PaymentView) obj);
    }
}
