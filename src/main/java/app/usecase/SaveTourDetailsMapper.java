/*
 * Kotlin function object that binds a FetchProductDetailsUseCase to one FetchProductDetailsParams.
 * Each FetchingToursDetailsModel it receives is passed with those params to saveTourItems, and
 * that result is returned.
 */
package app.usecase;

import kotlin.jvm.functions.Function1;

import eu.ixmero.kompass.model.FetchingToursDetailsModel;

public final class SaveTourDetailsMapper implements Function1 {
    public final FetchProductDetailsUseCase service;
    /**
     * Set once at construction, so every invocation reuses these parameters.
     */
    public final FetchProductDetailsUseCase.FetchProductDetailsParams params;

    public SaveTourDetailsMapper(FetchProductDetailsUseCase service, FetchProductDetailsUseCase.FetchProductDetailsParams params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public final Object invoke(Object details) {
        return this.service.saveTourItems(this.params, (FetchingToursDetailsModel) details);
    }
}
