package app.usecase;

import app.repository.MapRepository;

public class ClearLocationTask extends BaseObservablePresenter<Void, Boolean> {

    private MapRepository locationApi;

    public ClearLocationTask(MapRepository locationApi) {
        this.locationApi = locationApi;
    }

    @Override
    protected E5.n_2 createObservable(Void data) {
        return clearLocation(data);
    }

    /**
     * The result comes straight from MapRepository.clearLocation, and the Void input carries
     * nothing.
     */
    protected E5.n_2 clearLocation(Void data) {
        return locationApi.clearLocation();
    }
}
