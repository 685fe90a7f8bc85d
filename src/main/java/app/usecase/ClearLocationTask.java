package app.usecase;

import app.repository.MapRepository;

public class ClearLocationTask extends BaseObservablePresenter<Object, Void> {

    private MapRepository locationApi;

    public ClearLocationTask(MapRepository locationApi) {
        this.locationApi = locationApi;
    }

    @Override
    protected io.reactivex.Observable createObservable(Void data) {
        return clearLocation(data);
    }

    /**
     * The result comes straight from MapRepository.clearLocation, and the Void input carries
     * nothing.
     */
    protected io.reactivex.Observable clearLocation(Void data) {
        return locationApi.getUserMapsObservable();
    }
}
