/*
 * Needs no repository: inside a Realm transaction, passes the items and emitter with the Realm to
 * static LocalRepository.saveUnlockedList.
 */
package app.data;

import E5.x_2;

import io.realm.Realm;

import java.util.List;

public final class SaveItemsTransaction implements Realm.Transaction {
    public final List items;

    public final x_2 emitter;

    public SaveItemsTransaction(List items, x_2 emitter) {
        this.items = items;
        this.emitter = emitter;
    }

    @Override
    public final void execute(Realm realm) {
        LocalRepository.saveUnlockedList(items, emitter, realm);
    }
}
