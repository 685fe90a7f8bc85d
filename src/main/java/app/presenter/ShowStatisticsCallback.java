/*
 * View action that keeps a UserStatistics value and, on apply, passes it unchanged to
 * showStatistics on a ProfileView; a null value is passed along as is.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.ProfileView;
import eu.ixmero.kompass.model.UserStatistics;

public final class ShowStatisticsCallback implements BasePresenter.ViewAction {
    public final UserStatistics statistics;

    public ShowStatisticsCallback(UserStatistics userStatistics) {
        this.statistics = userStatistics;
    }

    @Override
    public final void apply(Object view) {
        ((ProfileView) view).showStatistics(this.statistics);
    }
}
