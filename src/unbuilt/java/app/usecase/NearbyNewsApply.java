/*
 * Implements K5.n_2 by passing the held q6.l_2 and each object to NearbyNewsUseCase.applyMapper.
 */
package app.usecase;

public final class NearbyNewsApply implements K5.n_2 {
    public final q6.l_2 function;

    public NearbyNewsApply(q6.l_2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return NearbyNewsUseCase.applyMapper(this.function, obj);
    }
}
