/*
 * View action that casts its argument to a LoginView and calls LoginPresenter.showThrowableError
 * with the stored LoginPresenter and throwable, which then shows the error.
 */
package app.presenter;

import app.view.LoginView;
import app.base.BasePresenter;

public final class WaypointErrorCallback implements BasePresenter.ViewAction {
    
    public WaypointErrorCallback(final LoginPresenter tourInfo, final Throwable error){
        this.tourInfo = tourInfo;
        this.error = error;
    }
    
    @Override
    public final void apply(Object o) {
        LoginPresenter.showThrowableError(this.tourInfo, this.error, (LoginView)o);
    }
    
    private final LoginPresenter tourInfo;
    private final Throwable error;
}
