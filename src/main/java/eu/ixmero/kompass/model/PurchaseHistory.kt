/*
 * Holds one purchase history entry, built directly or copied from a billing record.
 */
package eu.ixmero.kompass.model

import com.android.billingclient.api.PurchaseHistoryRecord

data class PurchaseHistory(
    val productId: String,
    val purchaseTime: Long,
    val purchaseToken: String,
    val quantity: Int
) {
    /**
     * Keeps only the first SKU; an empty skus list throws.
     */
    constructor(purchaseHistoryRecord: PurchaseHistoryRecord) : this(
        purchaseHistoryRecord.skus[0],
        purchaseHistoryRecord.purchaseTime,
        purchaseHistoryRecord.purchaseToken,
        purchaseHistoryRecord.quantity
    )
}
