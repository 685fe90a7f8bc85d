package app.presenter;

import com.mapbox.mapboxsdk.camera.CameraPosition;

import app.ui.TourPlanningView;
import ui.list.DisposableObserverBase;

/**
 * Receives the map's last camera position (or the configured default) and moves the view there
 * through the presenter.
 */
final class CameraPositionObserver extends DisposableObserverBase<CameraPosition> {
    private final OfflineMapPresenter presenter;

    CameraPositionObserver(OfflineMapPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(CameraPosition position) {
        super.onNext(position);
        presenter.postViewAction(new CameraPositionConsumer(position));
    }

    static void showCameraPosition(CameraPosition position, TourPlanningView view) {
        view.moveToCameraPosition(position);
    }
}
