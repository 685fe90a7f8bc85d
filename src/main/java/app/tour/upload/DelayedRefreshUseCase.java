/*
 * Exposes the user repository's active-tour stream, shifted later in time by delayMillis
 * milliseconds. delayMillis starts at zero, so there is no delay until setDelay is called.
 */
package app.tour.upload;

import app.repository.UserRepository;
import app.usecase.BaseObservablePresenter;

import java.util.concurrent.TimeUnit;

public class DelayedRefreshUseCase
        extends BaseObservablePresenter {
    private UserRepository repository;
    private int delayMillis;

    public DelayedRefreshUseCase(UserRepository userRepository) {
        this.repository = userRepository;
    }

    @Override
    protected io.reactivex.Observable createObservable(Object object) {
        return this.delayedRefresh((Void) object);
    }

    protected io.reactivex.Observable delayedRefresh(Void ignored) {
        // delayMillis is read when the stream is built, so a later setDelay call affects only
        // streams created after it.
        return this.repository.observeActiveTour().delay((long) this.delayMillis, TimeUnit.MILLISECONDS);
    }

    public void setDelay(int value) {
        this.delayMillis = value;
    }
}
