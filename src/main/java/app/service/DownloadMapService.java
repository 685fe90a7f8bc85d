package app.service;

import app.repository.MapRepository;

/**
 * The offline map downloads as the map presenter holds them.
 */
public class DownloadMapService {
    final MapRepository mapRepository;

    public DownloadMapService(MapRepository mapRepository) {
        this.mapRepository = mapRepository;
    }
}
