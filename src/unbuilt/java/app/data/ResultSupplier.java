/*
 * ResultSource whose onResult passes the ResultEmitter it receives, along with the store it was
 * built with, to the static KompassRealmStore.clearTourCollections.
 */
package app.data;

import async.ResultEmitter;
import async.ResultSource;

public final class ResultSupplier implements ResultSource {
    public final KompassRealmStore repository;
    public ResultSupplier(KompassRealmStore repository) {
        this.repository = repository;
    }

    @Override
    public final void onResult(ResultEmitter emitter) {
        KompassRealmStore.clearTourCollections(repository, emitter);
    }
}
