package app.data;

import io.realm.Realm;

import java.util.List;

/**
 * Needs no repository, because KompassRealmStore.replaceTagsInRealm is called statically with the
 * list and the realm.
 */
public final class ClearListTransaction implements Realm.Transaction {
    public final List list;

    public ClearListTransaction(List list) {
        this.list = list;
    }

    @Override
    public final void execute(Realm realm) {
        KompassRealmStore.replaceTagsInRealm(list, realm);
    }
}
