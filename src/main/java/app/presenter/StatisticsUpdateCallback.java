/*
 * View action that delivers the UserStatistics captured at construction to
 * ProfileView.showStatistics when applied, with no check or transformation on the way.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.ProfileView;
import eu.ixmero.kompass.model.UserStatistics;

public final class StatisticsUpdateCallback implements BasePresenter.ViewAction {
    public final UserStatistics statistics;

    public StatisticsUpdateCallback(UserStatistics userStatistics) {
        this.statistics = userStatistics;
    }

    @Override
    public final void apply(Object view) {
        ((ProfileView) view).showStatistics(this.statistics);
    }
}
