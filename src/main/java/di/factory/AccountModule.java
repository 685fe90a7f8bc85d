package di.factory;

import app.presenter.TourListPresenter2;
import app.view.AccountView;

public class AccountModule {

  /**
   * The presenter itself serves as the view; no wrapper is made.
   */
  AccountView provideAccountView(TourListPresenter2 p){
    return p;
  }
}
