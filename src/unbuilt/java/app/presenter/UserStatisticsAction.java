package app.presenter;

import base.BasePresenter;
import eu.ixmero.kompass.model.UserStatistics;
import view.ProfileView;

/**
 * Replays the captured statistics on a ProfileView. apply throws ClassCastException for any other
 * view.
 */
public final class UserStatisticsAction implements BasePresenter.ViewAction {
    public final UserStatistics userStatistics;

    public UserStatisticsAction(UserStatistics userStatistics) {
        this.userStatistics = userStatistics;
    }

    @Override
    public final void apply(Object obj) {
        UserPresenter.StatisticsCallback.showStatistics(this.userStatistics, (ProfileView) obj);
    }
}
