/*
 * Holds a map camera position set once at construction and, when applied, casts the view to
 * ToursMapView and moves it to that position.
 */
package app.presenter;

import com.mapbox.mapboxsdk.camera.CameraPosition;

import app.base.BasePresenter;

import app.ui.ToursMapView;

public final class CameraMoveAction implements BasePresenter.ViewAction {
  public final CameraPosition cameraPosition;

  public CameraMoveAction(CameraPosition cameraPosition) {
    this.cameraPosition = cameraPosition;
  }

  @Override
  public final void apply(Object view) {
    ((ToursMapView) view).moveToCameraPosition(cameraPosition);
  }
}
