/*
 * Method a forwards each value, along with the stored mapper, to UnlockProductUseCase.accept and
 * returns nothing.
 */
package app.usecase;

public final class UnlockedProductCallback implements K5.f_2 {

    public final q6.l_2 mapper;

    public UnlockedProductCallback(q6.l_2 unlockedProductMapper) {
        this.mapper = unlockedProductMapper;
    }

    @Override
    public final void a(Object obj) {
        UnlockProductUseCase.accept(this.mapper, obj);
    }
}
