package app.billing;

/**
 * The app's side of the store's billing: what the purchase code asks of it.
 */
public interface BillingClientManager {
    /**
     * Consumes the purchase with the token, so it can be bought again.
     */
    void consumePurchase(String purchaseToken);
}
