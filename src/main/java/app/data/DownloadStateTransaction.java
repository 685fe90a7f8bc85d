/*
 * Realm transaction that carries a server id, a boolean flag and an RxJava SingleEmitter. When
 * executed, it passes all three plus the transaction's Realm to the static
 * KompassRealmStore.setTourLiked.
 */
package app.data;

import io.reactivex.SingleEmitter;
import io.realm.Realm;

public final class DownloadStateTransaction implements Realm.Transaction {
    public final String serverId;
    public final boolean deleted;
    public final SingleEmitter callback;
    public DownloadStateTransaction(String serverId, boolean deleted, SingleEmitter callback) {
        this.serverId = serverId;
        this.deleted = deleted;
        this.callback = callback;
    }

    @Override
    public final void execute(Realm realm) {
        KompassRealmStore.setTourLiked(serverId, deleted, callback, realm);
    }
}
