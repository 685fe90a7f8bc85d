/*
 * Observes the profile image request started by LoginPresenter and turns each emitted string or
 * error into a posted view action. Both outcomes end the same way on the view. The static helpers,
 * reached through StringSuccessAction and StringErrorAction, hide progress and show the profile
 * image. As a result, a failed load is never reported as an error.
 */
package app.presenter;

import ui.list.DisposableObserverBase;
import app.view.LoginView;
class StringObserver extends DisposableObserverBase {

    final LoginPresenter presenter;

    StringObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public void onProfileImage(String result) {
        super.onNext(result);
        presenter.postToView(new StringSuccessAction());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.postToView(new StringErrorAction());
    }

    @Override
    public void onNext(Object o) {
        onProfileImage((String) o);
    }

    private static void hideProfileError(LoginView view) {
        view.hideProgress();
        view.showProfileImage();
    }

    private static void hideProfileErrorAgain(LoginView view) {
        view.hideProgress();
        view.showProfileImage();
    }

    public static void showProfileLoaded(LoginView view) {
        hideProfileErrorAgain(view);
    }

    public static void showProfileLoadedAgain(LoginView view) {
        hideProfileError(view);
    }
}
