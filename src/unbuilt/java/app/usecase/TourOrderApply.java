/*
 * Implements K5.n_2 by passing the held q6.l_2 and each object to TourOrderUseCase.applyMapper.
 */
package app.usecase;

public final class TourOrderApply implements K5.n_2 {
    public final q6.l_2 function;

    public TourOrderApply(q6.l_2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return TourOrderUseCase.applyMapper(this.function, obj);
    }
}
