package app.presenter;

import app.base.BasePresenter;
import app.ui.ProfileView;
import eu.ixmero.kompass.model.UserStatistics;

/**
 * Goes to showStatisticsUpdate, whereas ShowStatisticsCallback, with the same data type, goes to
 * showStatistics.
 */
public final class StatisticsUpdateCallback implements BasePresenter.ViewAction {
    public final UserStatistics statistics;

    public StatisticsUpdateCallback(UserStatistics userStatistics) {
        this.statistics = userStatistics;
    }

    @Override
    public final void accept(Object view) {
        UserPresenter.showStatisticsUpdate(this.statistics, (ProfileView) view);
    }
}
