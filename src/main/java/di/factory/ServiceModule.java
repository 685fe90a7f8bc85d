package di.factory;

import app.presenter.ToursMapPresenter;
import app.view.MapView2;

public class ServiceModule {

  /**
   * The presenter itself serves as the view; no wrapper is made.
   */
  MapView2 provideMapView(ToursMapPresenter p){
    return p;
  }
}
