/*
 * Holds a list of UnsendPurchase records as one value.
 */
package eu.ixmero.kompass.model

import eu.ixmero.kompass.model.db_models.UnsendPurchase

data class UnsentPurchases(
    val unsentPurchasesList: List<UnsendPurchase>
)
