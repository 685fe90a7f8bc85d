/*
 * Its method a passes each value, with the held mapper, to OfflineProductUseCase.accept.
 */
package app.usecase;

public final class UnlockConsumer implements K5.f_2 {

    public final q6.l_2 mapper;

    public UnlockConsumer(q6.l_2 unlockProductMapper) {
        this.mapper = unlockProductMapper;
    }

    @Override
    public final void a(Object obj) {
        OfflineProductUseCase.accept(this.mapper, obj);
    }
}
