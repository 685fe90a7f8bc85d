package app.presenter;

import app.base.BasePresenter;
import app.view.PaymentView;

/**
 * Stateless. The check before a purchase failed: the PaymentView shows its error dialog.
 */
public final class HashCheckFailedAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        ((PaymentView) obj).showErrorDialog();
    }
}
