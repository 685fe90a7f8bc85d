package app.billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.events.ProfileLocationEvent;
import app.logging.Logger;

/**
 * The app's connection to the store's billing client. Each request connects first when the client
 * is not connected yet.
 */
public class BillingClientManager {
    private final BillingClient billingClient;

    public BillingClientManager(Context context) {
        billingClient = BillingClient.newBuilder(context)
                .setListener((billingResult, purchases) -> Logger.log("Purchases updated: " + billingResult.getResponseCode()))
                .enablePendingPurchases()
                .build();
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
