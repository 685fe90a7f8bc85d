/*
 * View action that shows a system notifications response on a StartScreenView. A null notification
 * list is replaced with a new empty ArrayList, so the view gets an empty list rather than null.
 */
package app.presenter;

import app.view.StartScreenView;
import eu.ixmero.kompass.model.SystemNotificationsResponse;
import app.base.BasePresenter;
import java.util.ArrayList;

public final class SystemNotificationsCallback implements BasePresenter.ViewAction {
    
    public SystemNotificationsCallback(final SystemNotificationsResponse response){
        this.response = response;
    }
    
    @Override
    public final void apply(Object o) {
        if (this.response.getSystemNotificationList() != null)
            ((StartScreenView) o).showNotifications(this.response.getSystemNotificationList());
        else
            ((StartScreenView) o).showNotifications(new ArrayList<Object>());
    }
    
    private final SystemNotificationsResponse response;
}
