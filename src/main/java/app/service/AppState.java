/*
 * Tells recording from idle by asking UserRepository for an active tour, and ends a recording
 * through the repository's stopRecording on the io scheduler without waiting.
 */
package app.service;

import app.repository.UserRepository;
import io.reactivex.schedulers.Schedulers;

/**
 * Whether a tour is being recorded, and ending that recording.
 */
public class AppState {
    private final UserRepository userRepository;

    public AppState(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public boolean isRecording() {
        return userRepository.findActiveTour() != null;
    }

    public void stopRecording() {
        // Success and failure are both ignored, so callers get no sign of the result.
        userRepository.stopRecording().subscribeOn(Schedulers.io()).subscribe(value -> { }, throwable -> { });
    }
}
