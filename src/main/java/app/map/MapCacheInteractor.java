package app.map;

import app.repository.MapRepository;

/**
 * The map's stored state (tiles, regions) as the map presenter holds it.
 */
public class MapCacheInteractor {
    final MapRepository mapRepository;

    public MapCacheInteractor(MapRepository mapRepository) {
        this.mapRepository = mapRepository;
    }
}
