/*
 * Holds a LocalRepository and an id, and on each call to a passes both, together with the emitter,
 * to LocalRepository.loadUnsentPurchasesAsync.
 */
package app.data;

public final class StringResultCallback implements E5.z_2 {
    public final String $id;
    public final LocalRepository $receiver;

    public StringResultCallback(LocalRepository localRepository, String str) {
        $receiver = localRepository;
        $id = str;
    }

    @Override
    public final void a(E5.x_2 emitter) {
        LocalRepository.loadUnsentPurchasesAsync($receiver, $id, emitter);
    }
}
