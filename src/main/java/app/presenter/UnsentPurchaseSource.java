package app.presenter;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

/**
 * Receives the result of signing out of Google and hands it to the presenter.
 */
public final class UnsentPurchaseSource implements ResultCallback<Status> {
    public final LoginPresenter presenter;

    public UnsentPurchaseSource(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Status status) {
        LoginPresenter.handleSignOutStatus(this.presenter, status);
    }
}
