/*
 * Holds an ApiException and, when applied to a view, passes it with that view to
 * LoginPresenter.showGoogleApiError; a view that is not a LoginView fails the cast.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.view.LoginView;
import com.google.android.gms.common.api.ApiException;

public final class ApiExceptionCallback implements ViewAction {
    public final ApiException exception;

    public ApiExceptionCallback(ApiException apiException) {
        this.exception = apiException;
    }

    @Override
    public final void apply(Object obj) {
        LoginPresenter.showGoogleApiError(this.exception, (LoginView) obj);
    }
}
