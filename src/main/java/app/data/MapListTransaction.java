/*
 * Realm transaction that passes its list and the active Realm to
 * KompassRealmStore.saveUnlockedProductsStatic on execute.
 */
package app.data;

import io.realm.Realm;

import java.util.List;

public final class MapListTransaction implements Realm.Transaction {
    public final List maps;
    public MapListTransaction(List maps) {
        this.maps = maps;
    }

    @Override
    public final void execute(Realm realm) {
        KompassRealmStore.saveUnlockedProductsStatic(maps, realm);
    }
}
