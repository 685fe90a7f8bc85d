package app.map;

import app.repository.MapRepository;
import app.usecase.BaseSingleObservablePresenter;
import eu.ixmero.kompass.model.MapCount;
import io.reactivex.Single;

/**
 * Counts the offline maps of one download type ("tour", "map", "product") the signed-in user has
 * started, so that the caller can hold a new download at the limit
 * (DeviceUtils.hasReachedCounterLimit).
 */
public class RedownloadedMapsCountInteractor extends BaseSingleObservablePresenter<MapCount, RedownloadedMapsCountInteractor.RedownloadedMapsCountParams> {
    private final MapRepository mapRepository;

    public RedownloadedMapsCountInteractor(MapRepository mapRepository) {
        this.mapRepository = mapRepository;
    }

    @Override
    protected Single<MapCount> createObservable(RedownloadedMapsCountParams params) {
        // removeMapFromServer counts the user's stored maps (OfflineMapDataSource.queryOfflineMaps).
        return mapRepository.removeMapFromServer(params.downloadType);
    }

    public static class RedownloadedMapsCountParams {
        private final String downloadType;

        RedownloadedMapsCountParams(String downloadType) {
            this.downloadType = downloadType;
        }

        public static RedownloadedMapsCountParams of(String downloadType) {
            return new RedownloadedMapsCountParams(downloadType);
        }

        public static RedownloadedMapsCountParams create(String downloadType) {
            return new RedownloadedMapsCountParams(downloadType);
        }
    }

    /**
     * The same parameters under the name some callers use.
     */
    public static final class Params extends RedownloadedMapsCountParams {
        private Params(String downloadType) {
            super(downloadType);
        }

        public static RedownloadedMapsCountParams create(String downloadType) {
            return new RedownloadedMapsCountParams(downloadType);
        }
    }
}
