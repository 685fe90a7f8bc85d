/*
 * RxJava Consumer used as the doOnSuccess hook in UserStatisticsUpdater.loadStatistics; it casts
 * each value to UserStatistics and forwards it, with the captured range, to the static
 * updateStatistics, which saves it.
 */
package app.usecase;

import io.reactivex.functions.Consumer;
import eu.ixmero.kompass.model.UserStatistics;

public final class StatisticsConsumer implements Consumer {
    public final UserStatisticsUpdater.StatisticsRange params;
    public final UserStatisticsUpdater updater;

    public StatisticsConsumer(UserStatisticsUpdater userStatisticsUpdater, UserStatisticsUpdater.StatisticsRange statisticsRange) {
        this.updater = userStatisticsUpdater;
        this.params = statisticsRange;
    }

    @Override
    public final void accept(Object obj) {
        UserStatisticsUpdater.updateStatistics(this.updater, this.params, (UserStatistics) obj);
    }
}
