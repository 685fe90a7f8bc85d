package app.data;

import eu.ixmero.kompass.model.UserStatistics;

import io.realm.Realm;

/**
 * Passes the user id and statistics to static KompassRealmStore.saveUserStatistics. With no
 * emitter, no result reaches the caller through this class.
 */
public final class SaveStatisticsTransaction implements Realm.Transaction {

    public final String userId;
    public final UserStatistics statistics;

    public SaveStatisticsTransaction(String userId, UserStatistics statistics) {
        this.userId = userId;
        this.statistics = statistics;
    }

    @Override
    public final void execute(Realm realm) {
        KompassRealmStore.saveUserStatistics(userId, statistics, realm);
    }
}
