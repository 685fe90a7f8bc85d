package di.factory;

import app.presenter.ProductCategoriesPresenter;
import app.view.DialogView;

public class DialogModule {

  /**
   * The presenter itself serves as the view; no wrapper is made.
   */
  DialogView provideDialog(ProductCategoriesPresenter p){
    return p;
  }
}
