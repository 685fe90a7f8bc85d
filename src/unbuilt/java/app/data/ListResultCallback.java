package app.data;

import java.util.List;

/**
 * Forwards the repository, the stored list and the emitter to MapRepository.saveItemsAsync.
 */
public final class ListResultCallback implements E5.z_2 {
    public final List $items;
    public final MapRepository $receiver;

    public ListResultCallback(MapRepository mapRepository, List list) {
        $receiver = mapRepository;
        $items = list;
    }

    @Override
    public final void a(E5.x_2 emitter) {
        MapRepository.saveItemsAsync($receiver, $items, emitter);
    }
}
