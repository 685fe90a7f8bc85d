/*
 * Builds an observable whose source depends on login state. When purchaseApi.isLoggedIn() is true,
 * it calls clearString() and emits a single false; otherwise it returns purchaseApi.refreshUser().
 */
package app.usecase;

import io.reactivex.Observable;
import app.repository.UserRepository;

public class ClearCacheTask extends BaseObservablePresenter<Boolean, Void> {

    private UserRepository purchaseApi;

    public ClearCacheTask(UserRepository purchaseApi) {
        this.purchaseApi = purchaseApi;
    }

    @Override
    protected Observable createObservable(Void data) {
        return clearCache(data);
    }

    protected Observable clearCache(Void data) {
        if (purchaseApi.isLoggedIn()) {
            // This runs when the observable is built, not when it is subscribed.
            purchaseApi.clearString();
            return Observable.just(false);
        }
        return purchaseApi.refreshUser();
    }
}
