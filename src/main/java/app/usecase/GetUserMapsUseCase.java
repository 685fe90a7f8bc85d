package app.usecase;

import app.repository.MapRepository;
import io.reactivex.Single;

/**
 * Loads the logged-in user's map areas from the server and stores them.
 */
public class GetUserMapsUseCase extends BaseSingleObservablePresenter<Object, Void> {
    private final MapRepository mapRepository;

    public GetUserMapsUseCase(MapRepository mapRepository) {
        this.mapRepository = mapRepository;
    }

    @Override
    protected Single<Object> createObservable(Void params) {
        return mapRepository.fetchServerMaps();
    }
}
