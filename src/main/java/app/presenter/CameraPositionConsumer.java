/*
 * A view action that holds one CameraPosition and, when applied, passes it to
 * CameraPositionObserver.showCameraPosition together with the view cast to TourPlanningView.
 */
package app.presenter;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import app.base.BasePresenter;
import app.ui.TourPlanningView;

public final class CameraPositionConsumer implements BasePresenter.ViewAction {
    public final CameraPosition cameraPosition;

    public CameraPositionConsumer(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    @Override
    public final void apply(Object view) {
        CameraPositionObserver.showCameraPosition(this.cameraPosition, (TourPlanningView)view);
    }
}
