/*
 * Loads download statistics for a time range from UserRepository and stores them back with the
 * range stamped on. createObservable calls loadStatistics, whose doOnSuccess hook runs through
 * StatisticsConsumer and the static updateStatistics into saveStatistics, so the save happens
 * before the value reaches subscribers.
 */
package app.usecase;

import io.reactivex.Single;
import eu.ixmero.kompass.model.UserStatistics;

import app.repository.UserRepository;
public class UserStatisticsUpdater extends BaseSingleObservablePresenter<UserStatistics, UserStatisticsUpdater.StatisticsRange> {
    private UserRepository storage;

    public UserStatisticsUpdater(UserRepository userStorage) {
        storage = userStorage;
    }

    public static void updateStatistics(UserStatisticsUpdater updater, StatisticsRange range, UserStatistics statistics) {
        updater.saveStatistics(range, statistics);
    }

    @Override
    protected Single<UserStatistics> createObservable(StatisticsRange statisticsRange) {
        return loadStatistics(statisticsRange);
    }

    protected Single<UserStatistics> loadStatistics(StatisticsRange range) {
        // A null range throws NullPointerException here; a failed fetch skips the save because
        // doOnSuccess runs only on success.
        return storage.fetchDownloadStats(range.getFrom(), range.getTo()).doOnSuccess(new StatisticsConsumer(this, range));
    }

    private void saveStatistics(StatisticsRange range, UserStatistics statistics) {
        // The sync time is recorded on every successful fetch, whether or not the bounds are set.
        storage.setSyncTime(System.currentTimeMillis());
        // A null bound leaves that time on the fetched value untouched; for example, of(1000L,
        // null) sets only the from time.
        if (range.getFrom() != null) {
            statistics.setFromTime(range.getFrom());
        }
        if (range.getTo() != null) {
            statistics.setToTime(range.getTo());
        }
        storage.updateStatistics(statistics);
    }

    public final static class StatisticsRange {
        private final Long from;
        private final Long to;

        private StatisticsRange(Long from, Long to) {
            this.from = from;
            this.to = to;
        }

        private Long getTo() {
            return to;
        }

        private Long getFrom() {
            return from;
        }

        public static StatisticsRange of(Long from, Long to) {
            return new StatisticsRange(from, to);
        }
    }
}
