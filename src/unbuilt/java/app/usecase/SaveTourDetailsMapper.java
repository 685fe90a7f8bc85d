package app.usecase;

import q6.l_2;

import eu.ixmero.kompass.model.FetchingToursDetailsModel;

public final class SaveTourDetailsMapper implements l_2 {
    public final FetchProductDetailsUseCase service;
    /**
     * Fixed at construction, so every details value passed through is handed to saveTourItems with
     * these same params.
     */
    public final FetchProductDetailsUseCase.FetchProductDetailsParams params;

    public SaveTourDetailsMapper(FetchProductDetailsUseCase service, FetchProductDetailsUseCase.FetchProductDetailsParams params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public final Object invoke(Object details) {
        return FetchProductDetailsUseCase.saveTourItems(this.service, this.params, (FetchingToursDetailsModel) details);
    }
}
