/*
 * Defers the repository call until a Single created from this object is subscribed; each
 * subscription makes the call again with the same list, so resubscribing saves that list again.
 */
package app.data;


import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import java.util.List;

/**
 * Forwards the repository, the stored list and the emitter to OfflineMapRepository.saveListAndSucceed.
 */
public final class ListResultCallback implements SingleOnSubscribe {
    public final List $items;
    public final OfflineMapRepository $receiver;

    public ListResultCallback(OfflineMapRepository mapRepository, List list) {
        $receiver = mapRepository;
        $items = list;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        $receiver.saveListAndSucceed($items, emitter);
    }
}
