/*
 * Realm transaction holding a server id and a product id; on execute it hands both, plus the
 * active Realm, to KompassRealmStore.setContactMailStatic.
 */
package app.data;

import io.realm.Realm;

public final class ServerIdPairTransaction implements Realm.Transaction {
    public final String serverId;
    public final String productId;
    public ServerIdPairTransaction(String serverId, String productId) {
        this.serverId = serverId;
        this.productId = productId;
    }

    @Override
    public final void execute(Realm realm) {
        KompassRealmStore.setContactMailStatic(serverId, productId, realm);
    }
}
