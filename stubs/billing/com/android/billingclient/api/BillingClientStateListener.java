/*
 * Stand-in for the app store's billing client library (com.android.billingclient.api): there is
 * no store here, so nothing is ever bought. Told when the connection to the store is set up or lost.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
