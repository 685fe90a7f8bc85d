/*
 * Holds the result of a purchase history check and the premium end time.
 */
package eu.ixmero.kompass.model

data class PurchaseHistoryResponse(
    val success: Boolean,
    val premiumTillInMillis: Long,
    val nextAction: String,
    val message: String
)
