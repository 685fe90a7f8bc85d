/*
 * Stand-in for the app store's billing client library (com.android.billingclient.api): there is
 * no store here, so nothing is ever bought. This is one past purchase as the store reports it.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class PurchaseHistoryRecord {
    private final ArrayList<String> skus;
    private final long purchaseTime;
    private final String purchaseToken;
    private final int quantity;

    public PurchaseHistoryRecord(List<String> skus, long purchaseTime, String purchaseToken, int quantity) {
        this.skus = new ArrayList<>(skus);
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.quantity = quantity;
    }

    public ArrayList<String> getSkus() {
        return skus;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getQuantity() {
        return quantity;
    }
}
