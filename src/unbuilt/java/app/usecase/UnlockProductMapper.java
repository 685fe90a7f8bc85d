/*
 * invoke casts each value to Long and returns OfflineProductUseCase.handleId for it and the held
 * use case.
 */
package app.usecase;

public final class UnlockProductMapper implements q6.l_2 {

    public final OfflineProductUseCase useCase;

    public UnlockProductMapper(OfflineProductUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object invoke(Object obj) {
        return OfflineProductUseCase.handleId(this.useCase, (Long) obj);
    }
}
