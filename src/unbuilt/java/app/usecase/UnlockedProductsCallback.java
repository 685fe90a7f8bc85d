/*
 * apply hands each value, with the stored mapper, to StartScreenProductsUseCase2.invokeTransform
 * and returns its result.
 */
package app.usecase;

public final class UnlockedProductsCallback implements K5.n_2 {

    public final q6.l_2 mapper;

    public UnlockedProductsCallback(q6.l_2 startScreenProductsMapper) {
        this.mapper = startScreenProductsMapper;
    }

    @Override
    public final Object apply(Object obj) {
        return StartScreenProductsUseCase2.invokeTransform(this.mapper, obj);
    }
}
