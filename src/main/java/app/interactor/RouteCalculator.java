package app.interactor;

import app.repository.PublicRepository;
import app.usecase.BaseSingleObservablePresenter;
import eu.ixmero.kompass.model.db_models.TourDb;
import io.reactivex.Single;

/**
 * Calculates the route through a planned tour's valid waypoints, by its activity and routing type.
 */
public class RouteCalculator extends BaseSingleObservablePresenter<Object, RouteCalculator.Request> {
    private final PublicRepository repository;

    public RouteCalculator(PublicRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<Object> createObservable(Request request) {
        return repository.fetchToursForTour(request.tour);
    }

    /**
     * True while no calculation runs.
     */
    public boolean isDisposed2() {
        return isDisposed();
    }

    public static final class Request {
        final TourDb tour;

        private Request(TourDb tour) {
            this.tour = tour;
        }

        public static Request build(TourDb tour) {
            return new Request(tour);
        }
    }
}
