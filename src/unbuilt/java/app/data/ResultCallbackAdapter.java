/*
 * Runs TourRepository.deleteAllToursFor with the held repository and the emitter each time method
 * a is invoked.
 */
package app.data;

public final class ResultCallbackAdapter implements E5.z_2 {
    public final TourRepository target;

    public ResultCallbackAdapter(TourRepository tourRepository) {
        target = tourRepository;
    }

    @Override
    public final void a(E5.x_2 emitter) {
        TourRepository.deleteAllToursFor(target, emitter);
    }
}
