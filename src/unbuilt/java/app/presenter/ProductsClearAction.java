package app.presenter;

import base.BasePresenter;
import view.ProfileView;

/**
 * Stateless. Shows voucher success, and only on a ProfileView.
 */
public final class ProductsClearAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        UserPresenter.VoucherCallback.showVoucherSuccess((ProfileView) obj);
    }
}
