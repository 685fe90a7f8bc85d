package app.presenter;

import app.ui.StartScreenView;
import eu.ixmero.kompass.model.SystemNotificationsResponse;
import app.base.BasePresenter;

/**
 * View action that hands a stored system notifications response to the start screen view when it
 * runs.
 */
public final class SystemNotificationsCallback implements BasePresenter.ViewAction {
    
    public SystemNotificationsCallback(final SystemNotificationsResponse response){
        this.response = response;
    }
    
    @Override
    public final void accept(Object o) {
        NotificationsObserver.handleSuccess(this.response, (StartScreenView)o);
    }
    
    private final SystemNotificationsResponse response;
}
