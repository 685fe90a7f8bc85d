/*
 * map function bound to one upload input. It passes the server response to TourUploadUseCase,
 * which updates the local tour and its photo records and returns the same response.
 */
package app.tour.upload;

import eu.ixmero.kompass.model.BaseNetworkModel;

public final class TourUploadMapper implements io.reactivex.functions.Function {
    public final TourUploadUseCase useCase;

    public final TourUploadUseCase.TourUploadInput input;

    public TourUploadMapper(TourUploadUseCase useCase, TourUploadUseCase.TourUploadInput input) {
        this.useCase = useCase;
        this.input = input;
    }

    @Override
    public final Object apply(Object object) {
        return TourUploadUseCase.applyModel(this.useCase, this.input, (BaseNetworkModel)object);
    }
}
