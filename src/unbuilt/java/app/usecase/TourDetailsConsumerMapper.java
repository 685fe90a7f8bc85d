/*
 * Holds a Function1 and, in apply, forwards it with the input to TourDetailsUseCase.applyMapper,
 * returning that value.
 */
package app.usecase;

import q6.Function1;

public final class TourDetailsConsumerMapper implements K5.Function {
    public final Function1 mapper;

    public TourDetailsConsumerMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override // K5.Function
    public final Object apply(Object obj) {
        return TourDetailsUseCase.applyMapper(this.mapper, obj);
    }
}
