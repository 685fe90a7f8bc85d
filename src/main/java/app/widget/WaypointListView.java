package app.widget;

import app.repository.PublicRepository;
import app.styles.NetworkUtils;
import app.usecase.BaseSingleObservablePresenter;
import io.reactivex.Single;
import ui.list.DisposableSingleObserver;

/**
 * Fetches the points of interest from the server again when the stored ones are a day old; emits
 * whether they were replaced.
 */
public class WaypointListView extends BaseSingleObservablePresenter<Object, Void> {
    private final PublicRepository repository;

    public WaypointListView(PublicRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<Object> createObservable(Void params) {
        return repository.fetchHomeIfStale();
    }

    /**
     * True when the server can be reached.
     */
    public boolean isAvailable() {
        return NetworkUtils.isConnected();
    }

    public void clearPositions(DisposableSingleObserver observer, Void params) {
        execute(observer, params);
    }
}
