/*
 * Passes the UserStatistics captured at construction, as is, to ProfileView.showStatistics when
 * the action is applied.
 */
package app.presenter;

import app.base.BasePresenter;
import eu.ixmero.kompass.model.UserStatistics;
import app.view.ProfileView;

public final class UserStatisticsAction implements BasePresenter.ViewAction {
    public final UserStatistics userStatistics;

    public UserStatisticsAction(UserStatistics userStatistics) {
        this.userStatistics = userStatistics;
    }

    @Override
    public final void apply(Object obj) {
        ((ProfileView) obj).showStatistics(this.userStatistics);
    }
}
