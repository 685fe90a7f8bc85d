/*
 * Defers loadDeletedMaps until subscription; the id fixed at construction is passed on every
 * subscribe, and the emitter is handed over untouched, so the repository alone signals the result.
 */
package app.data;


import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Forwards the repository, id and emitter to OfflineMapRepository.loadDeletedMaps.
 */
public final class StringCallbackAdapter implements SingleOnSubscribe {
    public final OfflineMapRepository $receiver;
    public final String $id;

    public StringCallbackAdapter(OfflineMapRepository mapRepository, String str) {
        $receiver = mapRepository;
        $id = str;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        $receiver.loadDeletedMaps($id, emitter);
    }
}
