package app.map;

import java.util.List;

import app.repository.UserRepository;
import app.usecase.BaseSingleObservablePresenter;
import eu.ixmero.kompass.model.MapCount;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import io.reactivex.Single;

/**
 * How many maps the user has on the device: the maps of products and the other (tour) maps,
 * with the download type asked about (MapCount).
 */
public class RedownloadedMapsCountInteractor extends BaseSingleObservablePresenter<MapCount, RedownloadedMapsCountInteractor.Params> {
    private final UserRepository userRepository;

    public RedownloadedMapsCountInteractor(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    protected Single<MapCount> createObservable(Params params) {
        return userRepository.getStoredUserOfflineMaps().map(maps -> count(maps, params.downloadType));
    }

    private static MapCount count(List<OfflineMapDb> maps, String downloadType) {
        long productMaps = 0;
        for (OfflineMapDb map : maps) {
            if (map.isProductOfflineMap()) productMaps++;
        }
        return new MapCount(maps.size() - productMaps, productMaps, downloadType);
    }

    public static class Params {
        final String downloadType;

        Params(String downloadType) {
            this.downloadType = downloadType;
        }

        public static Params create(String downloadType) {
            return new Params(downloadType);
        }
    }

    /** The same parameters under the name the products list uses. */
    public static final class RedownloadedMapsCountParams extends Params {
        private RedownloadedMapsCountParams(String downloadType) {
            super(downloadType);
        }

        public static Params create(String downloadType) {
            return new Params(downloadType);
        }
    }
}
