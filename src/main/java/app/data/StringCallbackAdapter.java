package app.data;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Forwards the repository, id and emitter to MapRepository.fetchByIdAsync.
 */
public final class StringCallbackAdapter implements SingleOnSubscribe {
    public final MapRepository $receiver;
    public final String $id;

    public StringCallbackAdapter(MapRepository mapRepository, String str) {
        $receiver = mapRepository;
        $id = str;
    }

    @Override
    public final void a(SingleEmitter emitter) {
        MapRepository.fetchByIdAsync($receiver, $id, emitter);
    }
}
