/*
 * Writes the repository into an already constructed GetTourByIdUseCase; the factory calls it right
 * after construction.
 */
package app.tour.upload;

import app.repository.UserRepository;

public abstract class GetTourByIdInjector {
    public static void injectRepository(GetTourByIdUseCase object, UserRepository userRepository) {
        object.repository = userRepository;
    }
}
