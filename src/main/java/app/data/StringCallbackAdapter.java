package app.data;


import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Forwards the repository, id and emitter to OfflineMapRepository.fetchByIdAsync.
 */
public final class StringCallbackAdapter implements SingleOnSubscribe {
    public final OfflineMapRepository $receiver;
    public final String $id;

    public StringCallbackAdapter(OfflineMapRepository mapRepository, String str) {
        $receiver = mapRepository;
        $id = str;
    }

    @Override
    public final void a(SingleEmitter emitter) {
        OfflineMapRepository.fetchByIdAsync($receiver, $id, emitter);
    }
}
