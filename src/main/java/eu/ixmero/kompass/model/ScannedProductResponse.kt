/*
 * Wraps the server's answer to a product scan: the product, if any, whether it is unlockable, and
 * an info link and message.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class ScannedProductResponse(
        @SerializedName("product") val product: ScannedProduct?,
        @SerializedName("unlockable") val isUnlocked: Boolean,
        @SerializedName("unlockInfoLink") val errorLink: String?,
        @SerializedName("unlockInfoMessage") val errorMessage: String?
)
