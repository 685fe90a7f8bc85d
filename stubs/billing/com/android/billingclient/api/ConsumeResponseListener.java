/*
 * Stand-in for the app store's billing client library (com.android.billingclient.api): there is
 * no store here, so nothing is ever bought. Receives the outcome of consuming a purchase.
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
