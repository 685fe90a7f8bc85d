package app.maps;

import app.repository.MapRepository;
import app.usecase.BaseObservablePresenter;
import io.reactivex.Observable;

/**
 * Sends a stored map under its server id to the user's map areas on the server.
 */
public class SendNewMapNameToServerInteractor extends BaseObservablePresenter<Object, String> {
    private final MapRepository mapRepository;

    public SendNewMapNameToServerInteractor(MapRepository mapRepository) {
        this.mapRepository = mapRepository;
    }

    @Override
    protected Observable<Object> createObservable(String mapServerId) {
        return mapRepository.sendMapToServer(mapServerId);
    }
}
