package app.map;

import app.maps.MapDeleteInteractor;
import app.repository.MapRepository;

/**
 * Deletes the offline region of a stored map from the map store: MapDeleteInteractor, under the
 * name the tour details presenter gives it.
 */
public class DeleteMapFromMapBoxInteractor extends MapDeleteInteractor {
    public DeleteMapFromMapBoxInteractor(MapRepository mapRepository) {
        super(mapRepository);
    }
}
