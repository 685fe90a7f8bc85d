/*
 * Syncs tours through the user repository for a given tour id string. The repository arrives by
 * field injection, not through the constructor.
 */
package app.tour.upload;

import app.repository.UserRepository;
import app.usecase.BaseSingleObservablePresenter;

public class GetTourByIdUseCase
        extends BaseSingleObservablePresenter {
    UserRepository repository;

    /**
     * Leaves repository null, so getTourById throws NullPointerException until GetTourByIdInjector
     * has set the field.
     */
    GetTourByIdUseCase() {}

    @Override
    protected io.reactivex.Single createObservable(Object object) {
        return this.getTourById((GetTourByIdInput) object);
    }

    protected io.reactivex.Single getTourById(GetTourByIdInput object) {
        return this.repository.syncTours(object.tourId);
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
