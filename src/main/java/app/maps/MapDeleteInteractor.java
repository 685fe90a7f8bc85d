/*
 * Wraps a map id in a Request. When the base presenter builds the stream, the id goes to
 * MapRepository.createMapByIdObservable, and its Boolean values are emitted unchanged.
 */
package app.maps;

import app.repository.MapRepository;
import app.usecase.BaseObservablePresenter;
import io.reactivex.Observable;

/**
 * Deletes the offline region of one stored map; emits whether it was deleted.
 */
public class MapDeleteInteractor extends BaseObservablePresenter<Boolean, MapDeleteInteractor.Request> {
    private final MapRepository mapRepository;

    public MapDeleteInteractor(MapRepository mapRepository) {
        this.mapRepository = mapRepository;
    }

    @Override
    protected Observable<Boolean> createObservable(Request request) {
        return mapRepository.createMapByIdObservable(request.mapId);
    }

    /**
     * The id is a primitive long, so a Request never carries a null id. It is built only through
     * of.
     */
    public static final class Request {
        private final long mapId;

        private Request(long mapId) {
            this.mapId = mapId;
        }

        public static Request of(long mapId) {
            return new Request(mapId);
        }
    }
}
