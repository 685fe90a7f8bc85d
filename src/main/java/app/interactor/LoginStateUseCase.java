/*
 * Emits LoginState values straight from UserRepository.getLoginState and needs no parameters.
 */
package app.interactor;

import app.auth.LoginState;
import app.repository.UserRepository;
import app.usecase.BaseObservablePresenter;
import io.reactivex.Observable;
import ui.list.DisposableObserverBase;

/**
 * Whether somebody is signed in, and with Pro, as the stored user says.
 */
public class LoginStateUseCase extends BaseObservablePresenter<LoginState, Void> {
    private final UserRepository userRepository;

    public LoginStateUseCase(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<LoginState> createObservable(Void params) {
        return userRepository.getLoginState();
    }

    /**
     * Public entry that forwards the observer to the base class's execute. createObservable
     * ignores params.
     */
    public void observe(DisposableObserverBase<LoginState> observer, Void params) {
        execute(observer, params);
    }
}
