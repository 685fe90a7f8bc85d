/*
 * Kotlin Function1 that casts its argument to List and returns TourOrderUseCase.sortByTourOrder
 * applied to it with the captured params.
 */
package app.usecase;

import java.util.List;

public final class PairedListMapper implements kotlin.jvm.functions.Function1 {
    public final TourOrderUseCase.TourOrderParams params;

    public PairedListMapper(TourOrderUseCase.TourOrderParams tourOrderParams) {
        this.params = tourOrderParams;
    }

    @Override
    public final Object invoke(Object obj) {
        return TourOrderUseCase.sortByTourOrder(this.params, (List) obj);
    }
}
