package app.usecase;

import app.repository.MapRepository;

public class UserMapsTask extends BaseObservablePresenter<Object, Void> {

    private MapRepository locationApi;

    public UserMapsTask(MapRepository locationApi) {
        this.locationApi = locationApi;
    }

    @Override
    protected io.reactivex.Observable createObservable(Void data) {
        return loadUserMaps(data);
    }

    /**
     * The result, the user's offline maps, comes straight from MapRepository.getUserMapsObservable,
     * and the Void input carries nothing.
     */
    protected io.reactivex.Observable loadUserMaps(Void data) {
        return locationApi.getUserMapsObservable();
    }
}
