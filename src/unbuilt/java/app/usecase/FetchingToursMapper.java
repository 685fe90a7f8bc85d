/*
 * Stateless l_2 that casts each value to FetchingToursModel and returns
 * SearchToursUseCase.mapToursResponse for it.
 */
package app.usecase;

import q6.l_2;

import eu.ixmero.kompass.model.FetchingToursModel;

public final class FetchingToursMapper implements l_2 {
    @Override
    public final Object invoke(Object tours) {
        return SearchToursUseCase.mapToursResponse((FetchingToursModel) tours);
    }
}
