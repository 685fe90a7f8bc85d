/*
 * Holds the point strings and the travel type in a Request. When the base presenter builds its
 * Single, both go unchanged to PublicRepository.fetchToursByIds, and the answer is emitted as a
 * plain Object.
 */
package app.interactor;

import java.util.List;

import app.repository.PublicRepository;
import app.usecase.BaseSingleObservablePresenter;
import io.reactivex.Single;

/**
 * Asks the routing server for a route through the given points ("lat,lon" each) for one way of
 * travelling.
 */
public class ImageLoader extends BaseSingleObservablePresenter<Object, ImageLoader.Request> {
    private final PublicRepository repository;

    public ImageLoader(PublicRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<Object> createObservable(Request request) {
        return repository.fetchToursByIds(request.points, request.travelType);
    }

    /**
     * Built only through create. Neither value is checked, so an empty or null list reaches the
     * repository as is.
     */
    public static final class Request {
        final List<String> points;
        final String travelType;

        private Request(List<String> points, String travelType) {
            this.points = points;
            this.travelType = travelType;
        }

        public static Request create(List<String> points, String travelType) {
            return new Request(points, travelType);
        }
    }
}
