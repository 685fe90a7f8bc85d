package app.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.events.ProfileLocationEvent;
import app.logging.Logger;
import billing.BillingListener;
import billing.PurchaseItem;
import eu.ixmero.kompass.R;

/**
 * The app's connection to the store's billing client. Each request connects first when the client
 * is not connected yet. The Pro screen listens (setListener) for the plans, which connect() lists,
 * and for the store's answers to its purchases.
 */
public class BillingClientManager {
    /** The Pro subscription plans: one, three and twelve months. */
    private static final List<String> PLANS = List.of("kompasspro1", "kompasspro3", "kompasspro12");

    private final BillingClient billingClient;
    private final List<SkuDetails> plans = new ArrayList<>();
    private BillingListener listener;

    public BillingClientManager(Context context) {
        billingClient = BillingClient.newBuilder(context)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();
    }

    public void setListener(BillingListener listener) {
        this.listener = listener;
    }

    /**
     * Connects and lists the plans with their prices to the listener.
     */
    public void connect() {
        whenConnected(() -> billingClient.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder().setSkusList(PLANS).setType(BillingClient.SkuType.SUBS).build(),
                (billingResult, details) -> {
                    plans.clear();
                    List<PurchaseItem> items = new ArrayList<>();
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && details != null) {
                        plans.addAll(details);
                        for (SkuDetails plan : details) {
                            items.add(new PurchaseItem(plan.getSku(), plan.getPrice(), plan.getPriceCurrencyCode(),
                                    plan.getPriceAmountMicros(), null));
                        }
                    }
                    if (listener != null) listener.onSkuDetailsLoaded(items);
                }));
    }

    public void disconnect() {
        listener = null;
        billingClient.endConnection();
    }

    /**
     * Starts the store's purchase of the plan; a plan the store did not list cannot be bought.
     */
    public void launchPurchase(Activity activity, String productId) {
        for (SkuDetails plan : plans) {
            if (plan.getSku().equals(productId)) {
                if (listener != null) listener.onPurchaseStarted();
                BillingResult result = billingClient.launchBillingFlow(activity,
                        BillingFlowParams.newBuilder().setSkuDetails(plan).build());
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK && listener != null) {
                    listener.onPurchaseError(R.string.notification_error_unknown);
                }
                return;
            }
        }
        if (listener != null) listener.onPurchaseError(R.string.notification_error_unknown);
    }

    /**
     * The price of the one-month plan, or -1.0 while the plans are not listed.
     */
    public double getPrice() {
        for (SkuDetails plan : plans) {
            if (plan.getSku().equals(PLANS.get(0))) return plan.getPriceAmountMicros() / 1_000_000.0;
        }
        return -1.0;
    }

    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Logger.log("Purchases updated: " + billingResult.getResponseCode());
        List<PurchaseItem> items = new ArrayList<>();
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                items.add(new PurchaseItem(purchase.getSkus().get(0), "", "", 0, purchase.getPurchaseToken()));
            }
        }
        if (listener != null) listener.onPurchasesUpdated(billingResult.getResponseCode(), items);
    }

    /**
     * Asks the store for the past subscription purchases and posts them in a ProfileLocationEvent;
     * an error answer posts an empty list.
     */
    public void queryPurchases() {
        queryHistory((billingResult, records) ->
                EventBus.getDefault().post(new ProfileLocationEvent(purchasesOf(billingResult, records))));
    }

    /**
     * Asks the store for the past subscription purchases again; the answer is not used.
     */
    public void refreshPurchases() {
        queryHistory((billingResult, records) -> {
        });
    }

    /**
     * Consumes the purchase with this token, so it can be bought again.
     */
    public void consumePurchase(String purchaseToken) {
        whenConnected(() -> billingClient.consumeAsync(
                ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(),
                (billingResult, token) -> Logger.log("Consumed purchase: " + billingResult.getResponseCode())));
    }

    private void queryHistory(PurchaseHistoryResponseListener listener) {
        whenConnected(() -> billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, listener));
    }

    private List<PurchaseHistoryRecord> purchasesOf(BillingResult billingResult, List<PurchaseHistoryRecord> records) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && records != null) {
            return records;
        }
        return new ArrayList<>();
    }

    private void whenConnected(Runnable request) {
        if (billingClient.isReady()) {
            request.run();
            return;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    request.run();
                } else {
                    Logger.log("Billing setup failed: " + billingResult.getDebugMessage());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Logger.log("Billing service disconnected");
            }
        });
    }
}
