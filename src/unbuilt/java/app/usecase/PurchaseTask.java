package app.usecase;

import app.repository.UserRepository;
import eu.ixmero.kompass.model.BaseNetworkModel;

public class PurchaseTask extends BaseSingleObservablePresenter<PurchaseTask.PurchaseToken, BaseNetworkModel> {

    private UserRepository purchaseApi;

    PurchaseTask(UserRepository purchaseApi) {
        this.purchaseApi = purchaseApi;
    }

    @Override
    protected E5.w_2 createObservable(PurchaseToken data) {
        return purchase(data);
    }

    /**
     * Only the wrapped token string is sent. Instances come only from of(), because the
     * constructor is private.
     */
    protected E5.w_2 purchase(PurchaseToken name) {
        q4.e_2.b(name);
        return purchaseApi.sendPurchaseToken(name.token);
    }

    /**
     * Wraps a purchase token exactly as given, without any checks.
     */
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
