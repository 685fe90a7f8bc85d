/*
 * Passes the message of a PurchaseHistoryResponse to ProfileView.showMessage.
 */
package app.presenter;

import app.base.BasePresenter;
import eu.ixmero.kompass.model.PurchaseHistoryResponse;
import app.view.ProfileView;

public final class PurchaseHistoryAction implements BasePresenter.ViewAction {
    public final PurchaseHistoryResponse purchaseHistoryResponse;

    public PurchaseHistoryAction(PurchaseHistoryResponse purchaseHistoryResponse) {
        this.purchaseHistoryResponse = purchaseHistoryResponse;
    }

    /**
     * getMessage is read when applied rather than at construction, so changes to the response
     * before that point are reflected.
     */
    @Override
    public final void apply(Object obj) {
        ((ProfileView) obj).showMessage(this.purchaseHistoryResponse.getMessage());
    }
}
