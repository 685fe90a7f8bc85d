/*
 * Single use case that forwards a wrapped token string to UserRepository.fetchSettings and returns
 * its Single. PurchaseToken.of is the only way to create the wrapper.
 */
package app.usecase;

import dagger.internal.Preconditions;
import io.reactivex.Single;
import app.repository.UserRepository;
import eu.ixmero.kompass.model.BaseNetworkModel;

public class PurchaseTask extends BaseSingleObservablePresenter<BaseNetworkModel, PurchaseTask.PurchaseToken> {

    private UserRepository purchaseApi;

    PurchaseTask(UserRepository purchaseApi) {
        this.purchaseApi = purchaseApi;
    }

    @Override
    protected Single createObservable(PurchaseToken data) {
        return purchase(data);
    }

    protected Single purchase(PurchaseToken name) {
        // A null wrapper throws NullPointerException here. A null token inside it is passed
        // through unchecked.
        Preconditions.checkNotNull(name);
        return purchaseApi.fetchSettings(name.token);
    }

    public static final class PurchaseToken {

        private final String token;

        private PurchaseToken(String token) {
            this.token = token;
        }

        public static PurchaseToken of(String name) {
            return new PurchaseToken(name);
        }
    }
}
