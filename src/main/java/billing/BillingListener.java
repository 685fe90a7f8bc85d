package billing;

import java.util.List;

/**
 * What the store's billing client reports to the screen that buys through it.
 */
public interface BillingListener {
    /** The plans the store offers, with their prices. */
    void onSkuDetailsLoaded(List<PurchaseItem> skuDetailsList);

    /** The store's answer to a purchase: its response code and what was bought. */
    void onPurchasesUpdated(int responseCode, List<PurchaseItem> purchases);

    /** The store's purchase flow has started. */
    void onPurchaseStarted();

    /** The purchase could not start; resId is the message to show. */
    void onPurchaseError(int resId);
}
