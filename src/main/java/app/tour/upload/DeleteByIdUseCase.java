/*
 * Wraps a tour id string and asks the user repository to delete the stored tour with that id,
 * returning the repository's Single unchanged.
 */
package app.tour.upload;

import app.repository.UserRepository;
import app.usecase.BaseSingleObservablePresenter;

public class DeleteByIdUseCase
        extends BaseSingleObservablePresenter {
    private UserRepository repository;

    public DeleteByIdUseCase(UserRepository userRepository) {
        this.repository = userRepository;
    }

    @Override
    protected io.reactivex.Single createObservable(Object object) {
        // The input must be a DeleteByIdInput; any other non-null type fails this cast with
        // ClassCastException.
        return this.deleteById((DeleteByIdInput) object);
    }

    protected io.reactivex.Single deleteById(DeleteByIdInput object) {
        return this.repository.deleteStoredTour(object.tourId);
    }

    /**
     * Built only through of(...); tourId is package-private and deleteById reads it directly.
     */
    public static final class DeleteByIdInput {
        String tourId;

        private DeleteByIdInput(String tourId) {
            this.tourId = tourId;
        }

        public static DeleteByIdInput of(String tourId) {
            return new DeleteByIdInput(tourId);
        }
    }

}
