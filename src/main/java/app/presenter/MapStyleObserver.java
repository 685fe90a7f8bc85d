package app.presenter;

import app.map.SaveMapStyleUseCase;
import app.ui.TourPlanningView;
import ui.list.DisposableSingleObserver;

/**
 * Receives the map style with the user's maps of one kind from the map style server and has the
 * presenter keep it.
 */
final class MapStyleObserver extends DisposableSingleObserver<Object> {
    private final OfflineMapPresenter presenter;
    private final String mapLayerType;

    MapStyleObserver(OfflineMapPresenter presenter, String mapLayerType) {
        this.presenter = presenter;
        this.mapLayerType = mapLayerType;
    }

    @Override
    public void onSuccess(Object style) {
        super.onSuccess(style);
        presenter.saveJsonMapStyleInteractor.execute(new StyleSaveObserver(presenter),
                SaveMapStyleUseCase.SaveMapStyleParams.Companion.create((String) style, mapLayerType));
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
        presenter.postViewAction(new ThrowableAction2(error));
    }

    static void showMapStyleError(Throwable error, TourPlanningView view) {
        view.showError(String.valueOf(error.getMessage()));
    }
}
