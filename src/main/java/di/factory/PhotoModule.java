package di.factory;

import app.presenter.StartScreenPresenter;
import app.view.PhotoView;

public class PhotoModule {

  /**
   * The presenter itself serves as the view; no wrapper is made.
   */
  PhotoView providePhotoView(StartScreenPresenter p){
    return p;
  }
}
