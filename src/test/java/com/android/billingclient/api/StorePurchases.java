package com.android.billingclient.api;

import java.util.List;

/**
 * Test code only: makes the billing stand-in report the next purchase as paid.
 */
public final class StorePurchases {
    private StorePurchases() {
    }

    public static void payNext(String sku, String purchaseToken) {
        BillingClient.paidByTest = new Purchase(List.of(sku), purchaseToken);
    }
}
