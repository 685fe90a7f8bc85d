/*
 * Casts the input to TourDetailsResponse and returns TourDetailsUseCase.mapDetails for it.
 */
package app.usecase;

import eu.ixmero.kompass.model.TourDetailsResponse;
import q6.Function1;

public final class TourDetailsMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return TourDetailsUseCase.mapDetails((TourDetailsResponse) obj);
    }
}
