/*
 * Supplies the given UserPresenter itself as the AccountDeleteView, returning it unchanged.
 */
package di.factory;

import app.presenter.UserPresenter;
import app.view.AccountDeleteView;

public class AccountDeleteModule {

  AccountDeleteView provideAccountDeleteView(UserPresenter p){
    return p;
  }
}
