/*
 * The OfflineMapDb itself is the parameter. It goes unchanged to MapRepository.updateMapOnServer,
 * and whatever that Observable emits is passed on.
 */
package app.map;

import app.repository.MapRepository;
import app.usecase.BaseObservablePresenter;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import io.reactivex.Observable;

/**
 * Sends an offline map's changed area (its bounds) to the server.
 */
public class SendNewBoundariesUseCase extends BaseObservablePresenter<Object, OfflineMapDb> {
    private final MapRepository mapRepository;

    public SendNewBoundariesUseCase(MapRepository mapRepository) {
        this.mapRepository = mapRepository;
    }

    @Override
    protected Observable<Object> createObservable(OfflineMapDb offlineMap) {
        return mapRepository.updateMapOnServer(offlineMap);
    }
}
