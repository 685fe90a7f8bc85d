/*
 * Implements l_2 around a FetchProductDetailsUseCase and one set of FetchProductDetailsParams.
 * Each FetchingToursDetailsModel is passed to the static handleTourDetails together with both.
 */
package app.usecase;

import q6.l_2;

import eu.ixmero.kompass.model.FetchingToursDetailsModel;

public final class FetchingToursDetailsMapper implements l_2 {
    public final FetchProductDetailsUseCase service;
    /**
     * Fixed at construction, so every invocation reuses the same parameters.
     */
    public final FetchProductDetailsUseCase.FetchProductDetailsParams params;

    public FetchingToursDetailsMapper(FetchProductDetailsUseCase service,
                                      FetchProductDetailsUseCase.FetchProductDetailsParams params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public final Object invoke(Object details) {
        return FetchProductDetailsUseCase.handleTourDetails(this.service, this.params, (FetchingToursDetailsModel) details);
    }
}
