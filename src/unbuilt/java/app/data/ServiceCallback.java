/*
 * a hands the stored KompassRealmStore and its received emitter argument to
 * KompassRealmStore.loadCategories.
 */
package app.data;

import E5.x_2;
import E5.z_2;

public final class ServiceCallback implements z_2 {
    public final KompassRealmStore store;
    public ServiceCallback(KompassRealmStore store) { this.store = store; }

    @Override public final void a(x_2 emitter) {
        KompassRealmStore.loadCategories(store, emitter);
    }
}
