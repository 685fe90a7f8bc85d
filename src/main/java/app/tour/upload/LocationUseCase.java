package app.tour.upload;

import app.repository.UserRepository;

/**
 * The recorded locations of the tour in progress, as the map presenter holds them.
 */
public class LocationUseCase {
    final UserRepository userRepository;

    public LocationUseCase(UserRepository userRepository) {
        this.userRepository = userRepository;
    }
}
