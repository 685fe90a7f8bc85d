package app.usecase;

import app.repository.UserRepository;

public class ClearCacheTask extends BaseObservablePresenter<Void, Boolean> {

    private UserRepository purchaseApi;

    public ClearCacheTask(UserRepository purchaseApi) {
        this.purchaseApi = purchaseApi;
    }

    @Override
    protected E5.n_2 createObservable(Void data) {
        return clearCache(data);
    }

    /**
     * When logged in, the cache is cleared and false is emitted. When logged out, the result comes
     * from refreshUser instead.
     */
    protected E5.n_2 clearCache(Void data) {
        if (purchaseApi.isLoggedIn()) {
            purchaseApi.clearCache();
            return E5.n_2.just(false);
        }
        return purchaseApi.refreshUser();
    }
}
