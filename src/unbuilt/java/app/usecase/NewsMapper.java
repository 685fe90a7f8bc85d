/*
 * Implements q6.l_2: invoke casts its argument to StartScreenNewsResponse and returns
 * NearbyNewsUseCase.applyNewsFilter for the held use case.
 */
package app.usecase;

import eu.ixmero.kompass.model.StartScreenNewsResponse;

public final class NewsMapper implements q6.l_2 {
    public final NearbyNewsUseCase target;

    public NewsMapper(NearbyNewsUseCase nearbyNewsUseCase) {
        this.target = nearbyNewsUseCase;
    }

    @Override
    public final Object invoke(Object obj) {
        return NearbyNewsUseCase.applyNewsFilter(this.target, (StartScreenNewsResponse) obj);
    }
}
