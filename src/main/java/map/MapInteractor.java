package map;

import app.repository.MapRepository;

/**
 * The map interactor that ProvidesModule.provideMapInteractor builds over the map repository.
 * No screen of this version asks for it.
 */
public class MapInteractor {
    private final MapRepository repository;

    public MapInteractor(MapRepository repository) {
        this.repository = repository;
    }
}
