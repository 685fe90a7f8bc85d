package app.tour.upload;

import app.repository.UserRepository;
import app.usecase.BaseSingleObservablePresenter;

public class GetTourByIdUseCase
        extends BaseSingleObservablePresenter {
    /**
     * Set by GetTourByIdInjector after construction. It is null until then, so getTourById must
     * not run on an uninjected instance.
     */
    UserRepository repository;

    GetTourByIdUseCase() {}

    @Override
    protected E5.w_2 createObservable(Object object) {
        return this.getTourById((GetTourByIdInput) object);
    }

    protected E5.w_2 getTourById(GetTourByIdInput object) {
        return this.repository.H0(object.tourId);
    }

    public static final class GetTourByIdInput {
        String tourId;

        private GetTourByIdInput(String tourId) {
            this.tourId = tourId;
        }

        public static GetTourByIdInput of(String tourId) {
            return new GetTourByIdInput(tourId);
        }
    }

}
