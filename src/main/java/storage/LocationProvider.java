package storage;

import android.location.Location;

import java.util.List;

import app.repository.MapRepository;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;

/**
 * What the download services read of the map: the user's offline map of a product, and the last
 * known position.
 */
public class LocationProvider {
    private final MapRepository mapRepository;

    public LocationProvider(MapRepository mapRepository) {
        this.mapRepository = mapRepository;
    }

    /** The signed-in user's stored offline map of the product, or null. */
    public OfflineMapDb getOfflineMapByProductId(String productId) {
        List<?> maps = mapRepository.getAllMaps();
        if (maps != null && productId != null) {
            for (Object map : maps) {
                if (productId.equals(((OfflineMapDb) map).getProductId())) {
                    return (OfflineMapDb) map;
                }
            }
        }
        return null;
    }

    /** The last known position, or the configured default one. */
    public Location getLastLocation() {
        return mapRepository.getLocationOrDefault();
    }
}
