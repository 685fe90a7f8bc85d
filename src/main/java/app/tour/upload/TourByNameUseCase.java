/*
 * Looks up a tour through the user repository using a string wrapped in TourByNameInput. The
 * string goes to observeTourById as given, and that call's Single is returned.
 */
package app.tour.upload;

import app.repository.UserRepository;
import app.usecase.BaseSingleObservablePresenter;

public class TourByNameUseCase
        extends BaseSingleObservablePresenter {
    private UserRepository repository;

    TourByNameUseCase(UserRepository userRepository) {
        this.repository = userRepository;
    }

    @Override
    protected io.reactivex.Single createObservable(Object object) {
        // Input of any other non-null type fails this cast with ClassCastException.
        return this.fetchByName((TourByNameInput) object);
    }

    protected io.reactivex.Single fetchByName(TourByNameInput object) {
        return this.repository.observeTourById(object.name);
    }

    public static final class TourByNameInput {
        String name;

        private TourByNameInput(String name) {
            this.name = name;
        }

        public static TourByNameInput of(String name) {
            return new TourByNameInput(name);
        }
    }

}
