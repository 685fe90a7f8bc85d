package app.presenter;

import base.BasePresenter;
import view.ProfileView;

/**
 * Stateless. Hides the purchase-history loading, and only on a ProfileView.
 */
public final class ResultClearAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        UserPresenter.PurchaseHistoryCallback.hidePurchaseLoading((ProfileView) obj);
    }
}
