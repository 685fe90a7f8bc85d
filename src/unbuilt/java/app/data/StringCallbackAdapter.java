package app.data;

/**
 * Forwards the repository, id and emitter to MapRepository.fetchByIdAsync.
 */
public final class StringCallbackAdapter implements E5.z_2 {
    public final MapRepository $receiver;
    public final String $id;

    public StringCallbackAdapter(MapRepository mapRepository, String str) {
        $receiver = mapRepository;
        $id = str;
    }

    @Override
    public final void a(E5.x_2 emitter) {
        MapRepository.fetchByIdAsync($receiver, $id, emitter);
    }
}
